/*
 * A BaseCard that, on every setSelected call, passes a flag-chosen action string to b_2.v and then
 * opens the activity imported as PhotoScanActivity, showing fixed resources.
 */
package app.action

import android.app.Activity
import app.stats.Analytics2
import com.applovin.mediation.adapters.b_2
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.fc.ui.photo.SimilarPhotoActivity as PhotoScanActivity
import com.lorvono.pro.got.seven.R

class PhotoScanAction(activity: Activity) : BaseCard(activity) {

    override fun setSelected(value: Boolean) {
        // Either outcome is a decoded string, so value only decides which one is forwarded as the
        // action argument.
        val action = if (value) StringFogDecoder.decode("", "") else StringFogDecoder.decode("", "")
        b_2.v("", "", Analytics2.getInstance(), StringFogDecoder.decode("", ""), action)

        // Both true and false reach this start, so deselecting the card also opens the screen.
        PhotoScanActivity.start(activity, StringFogDecoder.decode("", ""), "")
    }

    override val iconRes: Int get() = R.drawable.i0

    override val titleRes: Int get() = R.string.pa

    override val descriptionRes: Int get() = R.drawable.i0

}
