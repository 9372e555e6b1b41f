/*
 * Passes both Adjust attribution changes and activity results to the same callback.
 */
package app.tracking

import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.lorvono.pro.easy.app.StringFogDecoder

class AttributionListener(val callback: (Any?) -> Any?) : OnAttributionChangedListener, ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        callback(result)
    }

    /**
     * callback gets a campaign name. It is a string from StringFogDecoder when fbInstallReferrer
     * is set, otherwise the network, and otherwise an empty string, which is also used when
     * attribution is null. The Adid request starts only after callback returns.
     */
    override fun onAttributionChanged(attribution: AdjustAttribution?) {
        val campaignName = attribution?.run {
            when {
                !TextUtils.isEmpty(fbInstallReferrer) -> StringFogDecoder.decode("", "")
                !TextUtils.isEmpty(network) -> network
                else -> ""
            }
        } ?: ""
        callback(campaignName)
        Adjust.getAdid(AdidListener(campaignName, attribution))
    }
}
