/*
 * Binds each BaseCard into layout cq through the AppItem binding: the card's iconRes fills the
 * image, its titleRes the text, and a click on the root goes to a ToolItemClickListener built from
 * the card and the value 1.
 */
package com.lorvono.pro.easy.app.main.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.action.BaseCard
import app.binding.AppItem
import app.ui.base.BaseBindingAdapter
import app.ui.base.ItemHolder
import com.lorvono.pro.got.seven.R

class ImageTextAdapter(
    context: Context,
    itemList: ArrayList<BaseCard>?
) : BaseBindingAdapter<BaseCard, ViewDataBinding>(context, itemList) {

    override fun getLayoutId(position: Int) = R.layout.cq

    /**
     * Ids are positions, so an item's id changes when the list shifts.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun bindItem(binding: ViewDataBinding, item: BaseCard, holder: ItemHolder, position: Int) {
        val binding = binding as AppItem
        val item = item as BaseCard
        binding.p.setImageResource(item.iconRes)
        binding.q.setText(item.titleRes)
        binding.root.setOnClickListener(ToolItemClickListener(item, 1))
    }

}
