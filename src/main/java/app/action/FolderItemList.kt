/*
 * A container card that builds its child cards from the scan result's types, calling findCard on
 * each in order.
 */
package app.action

import android.app.Activity
import app.report.ScanResult
import com.lorvono.pro.got.seven.R

class FolderItemList(activity: Activity, private val source: ScanResult) : BaseCard(activity) {

    override fun setSelected(selected: Boolean) {}

    override val iconRes = 0
    override val titleRes: Int = R.string.p5
    override val descriptionRes = 0

    override fun defaultCards(): ArrayList<BaseCard> {
        val list = ArrayList<BaseCard>()
        for (type in source.types) {
            val card = findCard(type)
            // Types without a card are dropped, so an empty types list gives an empty list.
            if (card != null) {
                list.add(card)
            }
        }
        return list
    }
}
