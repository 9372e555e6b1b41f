/*
 * A BaseCard whose setSelected picks an action string from the flag, hands it with the Analytics2
 * instance to b_2.v, and then starts the activity imported as ContactCleanActivity.
 */
package app.action

import android.app.Activity
import app.stats.Analytics2
import com.applovin.mediation.adapters.b_2
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.fc.ui.VideoCleanActivity as ContactCleanActivity
import com.lorvono.pro.got.seven.R

class ContactCleanAction(activity: Activity) : BaseCard(activity) {

    override fun setSelected(value: Boolean) {
        // Only the choice of decoded string depends on value; the rest of the method runs the same
        // either way.
        val action = if (value) StringFogDecoder.decode("", "") else StringFogDecoder.decode("", "")
        b_2.v("", "", Analytics2.getInstance(), StringFogDecoder.decode("", ""), action)

        // Navigation happens on every call, after the b_2.v call, whether value is true or false.
        ContactCleanActivity.start(activity, StringFogDecoder.decode("", ""), "")
    }

    override val iconRes: Int get() = R.drawable.i6

    override val titleRes: Int get() = R.string.pi

    override val descriptionRes: Int get() = R.drawable.i6

}
