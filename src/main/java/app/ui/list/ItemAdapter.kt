/*
 * Shows a mixed list of title rows and detail rows. getItemViewType takes each item's own
 * viewType, and bindItem casts the binding and item by that type. For a detail row, its count
 * picks the top and bottom padding and the background.
 */
package app.ui.list

import androidx.databinding.ViewDataBinding

import app.model.item.AppListItem
import app.model.item.ListItem
import app.model.item.TitledItem
import app.binding.ItemDetailBinding
import app.binding.ItemTitleBinding
import app.ui.base.BaseBindingAdapter
import app.ui.base.ItemHolder

import com.lorvono.pro.easy.app.fc.device.activity.DeviceInfoActivity as DeviceActivity
import com.lorvono.pro.easy.lib.utils.ContextHolder
import com.lorvono.pro.got.seven.R

/**
 * Binds title and detail items; detail rows take their padding and background from [TitledItem.count].
 */
class ItemAdapter(
    activity: DeviceActivity,
    items: List<ListItem>
) : BaseBindingAdapter<ListItem, ViewDataBinding>(activity, items.toMutableList()) {
    /**
     * Both paddings are resolved once, on first access.
     */
    private val itemPadding by lazy(ResourceSizeProvider(this, 0))
    private val headerPadding by lazy(ResourceSizeProvider(this, 1))

    override fun bindItem(binding: ViewDataBinding, item: ListItem, holder: ItemHolder, position: Int) {
        when (getItemViewType(position)) {
            // Type 1 expects an AppListItem and an ItemTitleBinding; any other type is bound as a
            // TitledItem detail row, so a mismatch throws ClassCastException.
            1 -> (binding as ItemTitleBinding).titleText.text = (item as AppListItem).name
            else -> {
                val itemBinding = binding as ItemDetailBinding
                val titledItem = item as TitledItem
                itemBinding.titleText.text = titledItem.title
                itemBinding.subtitleText.text =
                    titledItem.subtitle.ifEmpty { ContextHolder.getContext().getString(R.string.be) }

                // count decides which edge of the row gets the larger padding
                val paddingTop: Int
                val paddingBottom: Int
                val backgroundResId: Int
                // Count 0 gets headerPadding on top, item padding below and background fo. Count 2
                // mirrors this with fl. Any other count, such as 1 or 5, gets item padding on both
                // edges and fd.
                when (titledItem.count) {
                    0 -> {
                        paddingTop = headerPadding
                        paddingBottom = getPadding()
                        backgroundResId = R.drawable.fo
                    }
                    2 -> {
                        paddingTop = getPadding()
                        paddingBottom = headerPadding
                        backgroundResId = R.drawable.fl
                    }
                    else -> {
                        paddingTop = getPadding()
                        paddingBottom = getPadding()
                        backgroundResId = R.drawable.fd
                    }
                }
                itemBinding.root.apply {
                    // Padding and background are set on every bind, so a reused view never keeps a
                    // previous row's values.
                    setPadding(0, paddingTop, 0, paddingBottom)
                    setBackgroundResource(backgroundResId)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A position at or past items.size yields type 1 instead of throwing.
        val item = (if (position < items.size) items[position] else null) as ListItem?
        return item?.viewType() ?: 1
    }

    override fun getLayoutId(position: Int): Int {
        // The layout follows the position index, not getItemViewType: position 1 gets ch, and
        // every other position gets ci.
        return if (position == 1) R.layout.ch else R.layout.ci
    }

    fun getPadding(): Int {
        return itemPadding
    }
}
