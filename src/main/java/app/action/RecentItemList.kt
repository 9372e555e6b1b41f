/*
 * A container card that builds its child cards from the scan result's summaries in order, passing
 * each through findCard and dropping null results.
 */
package app.action

import android.app.Activity
import app.report.ScanResult
import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.lib.utils.AppUtils
import com.lorvono.pro.got.seven.R

class RecentItemList(activity: Activity, private val source: ScanResult) : BaseCard(activity) {

    override fun setSelected(selected: Boolean) {}

    override val iconRes = 0
    override val titleRes: Int = R.string.o1
    override val descriptionRes = 0

    override fun defaultCards(): ArrayList<BaseCard> {
        val list = ArrayList<BaseCard>()
        for (pkg in source.summaries) {
            // The one matching entry is only listed when the package check passes
            if ((!AppUtils.isPackageInstalled(StringHelper.decode("", ""))) && pkg == StringHelper.decode("", "")) {
                continue
            }
            val card = findCard(pkg)
            if (card != null) {
                list.add(card)
            }
        }
        return list
    }
}
