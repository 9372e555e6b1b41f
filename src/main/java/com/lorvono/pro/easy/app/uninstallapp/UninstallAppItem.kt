/*
 * One installed app in the uninstall list. Its sizes start at -1, which is distinct from any real
 * size.
 */
package com.lorvono.pro.easy.app.uninstallapp

import android.graphics.drawable.Drawable
import com.lorvono.pro.easy.lib.utils.AppInfo

class UninstallAppItem(
    val packageName: String,
    val label: String,
    val icon: Drawable
) {
    /**
     * Computed once at construction from label.
     */
    val normalizedLabel: String = AppInfo.normalizeLabel(label)
    var cacheSize: Long = -1L
    var dataSize: Long = -1L
    var selected: Boolean = false
}
