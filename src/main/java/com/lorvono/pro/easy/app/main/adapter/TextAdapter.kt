/*
 * Binds items into layout cr via the DividerBase binding, starting with a null list; bindItem
 * casts each item to String, so any other item type throws ClassCastException.
 */
package com.lorvono.pro.easy.app.main.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.binding.DividerBase
import app.ui.base.BaseBindingAdapter
import app.ui.base.ItemHolder
import com.lorvono.pro.got.seven.R

class TextAdapter protected constructor(context: Context) : BaseBindingAdapter<Any?, ViewDataBinding>(context, null) {
    override fun getLayoutId(position: Int) = R.layout.cr

    /**
     * Item ids are positions, so they change when the list shifts.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun bindItem(binding: ViewDataBinding, item: Any?, holder: ItemHolder, position: Int) {
        val binding = binding as DividerBase
        val item = item as String
    }

}
