package com.lorvono.pro.easy.app.ads

import com.dashi.sirius.android.api.InitCallback
import com.lorvono.pro.easy.lib.log.Logger

/** Ends the ad SDK setup that CleanerApplication starts, whatever its outcome. */
class AdSdkInitCallback : InitCallback {
    override fun onSuccess() {
        AdDisplayManager.initJob.complete()
    }

    override fun onError(code: Int, message: String) {
        Logger.error(TAG, "ad SDK setup failed: $code $message")
        AdDisplayManager.initJob.complete()
    }

    companion object {
        private const val TAG = "AdSdkInitCallback"
    }
}
