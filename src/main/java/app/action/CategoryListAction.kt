/*
 * A container card whose children are resolved from the labels of a ScanResult; selecting it does
 * nothing, and its icon and description ids are 0.
 */
package app.action

import android.app.Activity
import app.report.ScanResult
import com.lorvono.pro.got.seven.R

class CategoryListAction(activity: Activity, val category: ScanResult) : BaseCard(activity) {
    /**
     * Keeps the order of category.labels and adds each card that findCard resolves; labels it
     * returns null for are skipped, so empty or unmatched labels give an empty list.
     */
    override fun defaultCards(): ArrayList<BaseCard> {
        val result = arrayListOf<BaseCard>()

        category.labels.forEach {
            findCard(it)?.let { card ->
                result.add(card)
            }
        }

        return result
    }

    override fun setSelected(value: Boolean) {
    }

    override val iconRes: Int get() = 0

    override val titleRes: Int get() = R.string.lx

    override val descriptionRes: Int get() = 0
}
