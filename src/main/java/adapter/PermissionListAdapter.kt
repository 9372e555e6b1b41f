/*
 * Shows one app's permissions as a single flat list. setData expands each group into its title row
 * followed by its items, and the base adapter then picks a layout per row from the item's
 * viewType. bindItem fills that row by checking the model's class: a ScanGroup gets its name as a
 * title, and a ScanItem gets its title, summary, icon and divider.
 */
package adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import app.binding.BaseIconTextBinding
import app.binding.DividerRowBindingBase
import app.scan.model.BaseItem
import app.scan.model.ScanGroup
import app.scan.model.ScanItem
import app.ui.base.BaseBindingAdapter
import app.ui.base.ItemHolder
import com.lorvono.pro.easy.lib.utils.ContextHolder
import com.lorvono.pro.got.seven.R

/** One app's permissions: a title row per group, then its permissions (the last one without a divider). */
class PermissionListAdapter : BaseBindingAdapter<BaseItem, ViewDataBinding>(ContextHolder.getContext(), null) {

    fun setData(list: List<BaseItem>) {
        // Each group is placed right before its own items and input order is kept; for example
        // [group A holding x and y, then plain z] becomes [A, x, y, z].
        replaceAll(list.flatMap { if (it is ScanGroup) listOf(it) + it.items else listOf(it) })
    }

    override fun getItemViewType(position: Int): Int = items[position].viewType

    /**
     * View type 1 gets one layout and every other type gets the other. A model's viewType must
     * pick the layout whose binding bindItem casts to for that model's class, or the cast throws.
     */
    override fun getLayoutId(viewType: Int): Int = if (viewType == 1) R.layout.cz else R.layout.cx

    override fun bindItem(item: ViewDataBinding, model: BaseItem, holder: ItemHolder, position: Int) {
        if (model is ScanGroup) {
            (item as DividerRowBindingBase).titleText.text = model.name
        } else if (model is ScanItem) {
            val binding = item as BaseIconTextBinding
            binding.iconTitle.text = model.title
            binding.iconContent.text = model.summary
            // INVISIBLE keeps the icon's space, so text lines up whether or not the item is
            // selected.
            binding.icon.visibility = if (model.selected) View.VISIBLE else View.INVISIBLE
            // GONE also removes the divider's space, not just its drawing.
            binding.contentDivider.visibility = if (model.state == 3) View.GONE else View.VISIBLE
        }
    }
}
