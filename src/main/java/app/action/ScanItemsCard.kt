/*
 * Groups other cards: its defaultCards builds child cards from the configured icons keys through
 * the base factory. It has a fixed title, 0 for icon and description, and a selection method that
 * does nothing.
 */
package app.action

import android.app.Activity
import app.report.ScanResult
import com.lorvono.pro.got.seven.R

class ScanItemsCard(activity: Activity, val settings: ScanResult) :
    BaseCard(activity) {


    override fun defaultCards(): ArrayList<BaseCard> {
        return buildCards(settings.icons)
    }

    override fun setSelected(selected: Boolean) {}

    override val iconRes: Int get() {
        return 0
    }

    override val titleRes: Int get() {
        return R.string.jh
    }

    override val descriptionRes: Int get() {
        return 0
    }
}
