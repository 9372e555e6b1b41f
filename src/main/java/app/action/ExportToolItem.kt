/*
 * A tool card that logs an analytics event and then starts PhotoBrowseActivity, imported under an
 * export alias, on every selection change, selected or not.
 */
package app.action

import android.app.Activity
import app.stats.Analytics
import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.app.fc.ui.photo.PhotoBrowseActivity as PhotoExportActivity
import com.lorvono.pro.got.seven.R
import java.util.Locale

class ExportToolItem(activity: Activity) : BaseCard(activity) {

    override fun setSelected(selected: Boolean) {
        // Only this extra value differs between the selected and deselected events.
        val extra = if (selected) StringHelper.decode("", "") else StringHelper.decode("", "")

        Analytics.getInstance().trackWithExtra(StringHelper.decode("", ""),
                String.format(Locale.CHINA, StringHelper.decode("", ""), StringHelper.decode("", "")), extra)

        val type = StringHelper.decode("", "")
        PhotoExportActivity.start(activity, type, "")
    }

    /**
     * The same drawable is used for both the icon and the description resource.
     */
    override val iconRes = R.drawable.i0
    override val titleRes: Int = R.string.iw
    override val descriptionRes = R.drawable.i0
}
