/*
 * A tool card that logs an analytics event and then starts PhotoBrowseActivity, imported under a
 * share alias, on every selection change, selected or not.
 */
package app.action

import android.app.Activity
import app.stats.Analytics
import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.app.fc.ui.photo.PhotoBrowseActivity as PhotoShareActivity
import com.lorvono.pro.got.seven.R
import java.util.Locale

class ShareToolItem(activity: Activity) : BaseCard(activity) {

    override fun setSelected(selected: Boolean) {
        val extra = if (selected) StringHelper.decode("", "") else StringHelper.decode("", "")

        Analytics.getInstance().trackWithExtra(StringHelper.decode("", ""),
                String.format(Locale.CHINA, StringHelper.decode("", ""), StringHelper.decode("", "")),
                extra)

        val type = StringHelper.decode("", "")
        // The activity is started with a decoded type string and an empty third argument.
        PhotoShareActivity.start(activity, type, "")
    }

    /**
     * The same drawable is used for both the icon and the description resource.
     */
    override val iconRes = R.drawable.hr
    override val titleRes: Int = R.string.iu
    override val descriptionRes = R.drawable.hr
}
