/*
 * A container card whose child cards are built by buildCards from category.urls; selection is a
 * no-op, and icon and description are 0.
 */
package app.action

import android.app.Activity
import app.report.ScanResult
import com.lorvono.pro.got.seven.R

class FileTypeListAction(activity: Activity, val category: ScanResult) : BaseCard(activity) {
    override fun defaultCards(): ArrayList<BaseCard> = buildCards(category.urls)

    override fun setSelected(value: Boolean) {
    }

    /**
     * These ids are stored once when the card is built instead of being read through getters.
     */
    override val iconRes: Int = 0

    override val titleRes: Int = R.string.jf

    override val descriptionRes: Int = 0
}
