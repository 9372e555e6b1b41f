/*
 * Card whose child cards are built from the dates of a scan result, keeping their order; selecting
 * it does nothing and its icon, title and description ids are 0.
 */
package app.panels

import android.app.Activity
import app.action.BaseCard
import app.report.ScanResult

class SourcedActivityPanelOne(
    activity: Activity,
    val source: ScanResult
) : BaseCard(activity) {

    override fun defaultCards(): ArrayList<BaseCard> {
        val arrayList = ArrayList<BaseCard>()
        // Each key goes through findCard; a null result is skipped, so the list can be shorter
        // than source.dates, or empty.
        for (key in source.dates) {
            findCard(key)?.let { arrayList.add(it) }
        }
        return arrayList
    }

    override fun setSelected(selected: Boolean) {}

    override val iconRes: Int
        get() = 0
    override val titleRes: Int
        get() = 0
    override val descriptionRes: Int
        get() = 0
}
