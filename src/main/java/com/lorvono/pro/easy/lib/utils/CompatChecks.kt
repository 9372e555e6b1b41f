package com.lorvono.pro.easy.lib.utils

import android.os.Build

object CompatChecks {
    /** The device is made by [vendor] (as Build.MANUFACTURER names it, any case). */
    @JvmStatic
    fun isBlocked(vendor: String): Boolean = Build.MANUFACTURER.equals(vendor, ignoreCase = true)
}
