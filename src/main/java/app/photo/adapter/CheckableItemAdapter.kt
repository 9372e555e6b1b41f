/*
 * Binds a list of AppInfo entries to rows that show the app's name and icon, a checkbox, and a
 * divider under every row except the last. The checkbox is ticked when the entry's isWhite flag is
 * false. Each checkbox keeps its entry as its view tag.
 */
package app.photo.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import app.binding.BaseSwitchItemBinding
import app.ui.base.BaseBindingAdapter
import app.ui.base.ItemHolder
import com.applovin.mediation.nativeAds.a_2 as TaggedClickListener
import com.lorvono.pro.easy.lib.utils.AppInfo
import com.lorvono.pro.got.seven.R

class CheckableItemAdapter(context: Context?, entries: ArrayList<AppInfo>?) :
    BaseBindingAdapter<AppInfo, ViewDataBinding>(context!!, entries) {
    @JvmField
    var clickListener: View.OnClickListener? = null

    override fun getLayoutId(i: Int): Int {
        return R.layout.cu
    }

    override fun bindItem(
        binding: ViewDataBinding,
        item: AppInfo,
        holder: ItemHolder,
        position: Int
    ) {
        val viewHolder: BaseSwitchItemBinding = binding as BaseSwitchItemBinding
        val info = item as AppInfo?

        val checkbox = viewHolder.checkBox
        // This runs even when info is null, so a recycled row's old tag is always replaced.
        checkbox.setTag(info)
        checkbox.setOnClickListener(TaggedClickListener(this, 8))

        // A null entry leaves the recycled row's previous check state, name and icon in place.
        if (null != info) {
            checkbox.isChecked = !info.isWhite
            viewHolder.nameText.setText(info.appName)
            viewHolder.iconView.setImageDrawable(info.icon)
        }

        //最后一个分割线
        if (holder.bindingAdapterPosition == items.size - 1) {
            viewHolder.divider.visibility = View.GONE
        } else {
            // The divider is reset here because rows are recycled: a row that once held the last
            // item would otherwise stay GONE.
            viewHolder.divider.visibility = View.VISIBLE
        }
    }
}
