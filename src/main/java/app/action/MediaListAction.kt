/*
 * A container card whose child cards come from buildCards applied to category.keys; it has no
 * selection behaviour, and its icon and description ids are 0.
 */
package app.action

import android.app.Activity
import app.report.ScanResult
import com.lorvono.pro.got.seven.R

class MediaListAction(activity: Activity, val category: ScanResult) : BaseCard(activity) {
    /**
     * The list is rebuilt from category.keys on every call, so it follows whatever keys the
     * ScanResult holds at that moment.
     */
    override fun defaultCards(): ArrayList<BaseCard> = buildCards(category.keys)

    override fun setSelected(value: Boolean) {
    }

    override val iconRes: Int get() = 0

    override val titleRes: Int get() = R.string.jg

    override val descriptionRes: Int get() = 0
}
