/*
 * A BaseCard whose setSelected chooses one of two decoded action strings, passes it to b_2.v along
 * with the Analytics2 instance, and then starts the activity imported as PhotoDuplicateActivity.
 */
package app.action

import android.app.Activity
import app.stats.Analytics2
import com.applovin.mediation.adapters.b_2
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.photocleaner.ui.photo.PhotoCompressActivity as PhotoDuplicateActivity
import com.lorvono.pro.got.seven.R

class PhotoDuplicateAction(activity: Activity) : BaseCard(activity) {

    override fun setSelected(value: Boolean) {
        // The Boolean affects only which decoded string becomes the action, not whether the later
        // calls run.
        val action = if (value) StringFogDecoder.decode("", "") else StringFogDecoder.decode("", "")
        b_2.v("", "", Analytics2.getInstance(), StringFogDecoder.decode("", ""), action)

        // The activity is opened after b_2.v on every call, including when value is false.
        PhotoDuplicateActivity.start(activity, StringFogDecoder.decode("", ""), "")
    }

    override val iconRes: Int get() = R.drawable.i1

    override val titleRes: Int get() = R.string.pb

    override val descriptionRes: Int get() = R.drawable.i1

}
