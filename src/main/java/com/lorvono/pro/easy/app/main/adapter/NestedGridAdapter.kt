/*
 * Gives each row an inner RecyclerView laid out as a grid, with stable item IDs taken from the row
 * position. The column count is read from a string resource and passed to both the layout manager
 * and the inner adapter.
 */
package com.lorvono.pro.easy.app.main.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.base.BaseBindingAdapter
import app.ui.base.ItemHolder
import com.lorvono.pro.got.seven.R
import com.lorvono.pro.easy.app.main.adapter.GridItemBinding

class NestedGridAdapter protected constructor(context: Context) : BaseBindingAdapter<String, GridItemBinding>(context, null) {

    override fun getLayoutId(position: Int) = R.layout.cs

    override fun getItemId(position: Int) = position.toLong()

    override fun bindItem(binding: GridItemBinding, item: String, holder: ItemHolder, position: Int) {
        // toInt throws if the resource text is not an integer.
        val spanCount = binding.recyclerView.context.getString(R.string.mb).toInt()
        binding.recyclerView.layoutManager = GridLayoutManager(
            binding.recyclerView.context,
            spanCount
        )
        binding.recyclerView.adapter = SpacedGridAdapter(null, spanCount, context)
    }
}
