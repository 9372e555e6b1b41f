package app.tracking

import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAdidReadListener
import com.lorvono.pro.easy.lib.log.Logger

/** Logs the attribution with the device's adid once Adjust has read it. */
class AdidListener(private val campaign: String, private val attribution: AdjustAttribution?) : OnAdidReadListener {
    override fun onAdidRead(adid: String?) {
        Logger.debug(TAG, "adid $adid, campaign $campaign, network ${attribution?.network}")
    }

    companion object {
        private const val TAG = "AdidListener"
    }
}
