/*
 * Binds BaseCard items into layout cp via ItemFrameBase and spaces them in a grid of spanCount
 * columns. A card with iconRes 0 becomes an empty cell, others get icon, title and a click
 * listener. Margins come from four lazily read pixel sizes, set per column on the root and per
 * early position on p and the root.
 */
package com.lorvono.pro.easy.app.main.adapter

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.action.BaseCard
import app.binding.ItemFrameBase
import app.ui.base.BaseBindingAdapter
import app.ui.base.ItemHolder
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.got.seven.R
import logging.Log2
import app.util.PixelSizeProvider

/**
 * 带有间隔的 Grid 的 Adapter
 */
class SpacedGridAdapter(
    itemList: ArrayList<BaseCard>?,
    val spanCount: Int,
    context: Context
) : BaseBindingAdapter<BaseCard, ViewDataBinding>(
    context,
    itemList
) {
    /**
     * Each size is computed by its PixelSizeProvider on first read and cached afterwards.
     */
    val spacing by lazy(PixelSizeProvider(9))
    val firstRowMargin by lazy(PixelSizeProvider(10))
    val otherRowMargin by lazy(PixelSizeProvider(11))
    val rowThreshold by lazy(PixelSizeProvider(12))

    override fun getLayoutId(position: Int) = R.layout.cp

    override fun getItemId(position: Int) = position.toLong()

    override fun bindItem(binding: ViewDataBinding, item: BaseCard, holder: ItemHolder, position: Int) {
        val binding = binding as ItemFrameBase
        val item = item as BaseCard

        val iconResId = item.iconRes
        // iconRes 0 marks a blank cell: the image and both texts are cleared and no listener is
        // set here.
        if (iconResId == 0) {
            binding.q.setImageResource(0)
            binding.r.setText("")
            binding.s.setText("")
        } else {
            binding.q.setImageResource(item.iconRes)
            binding.r.setText(item.titleRes)
            binding.r.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            binding.root.setOnClickListener(ToolItemClickListener(item, 0))
        }

        Log2.setTag(StringFogDecoder.decode("", ""))
        Log2.log("$position" + "$spanCount" + "$spacing")
        // Both values must be positive, which also keeps the modulo below from dividing by zero.
        // Example with spanCount 3 and spacing 4: positions 0 and 3 get start 8, end 4; position 1
        // gets 4 and 4; positions 2 and 5 get 4 and 8. With spanCount 4, column 3 falls to the
        // else branch.
        if (spanCount > 0 && spacing > 0) {
            binding.root.layoutParams.let {
                (it as? ViewGroup.MarginLayoutParams)?.apply {
                    when (position % spanCount) {
                        0 -> {
                            marginStart = spacing * 2
                            marginEnd = spacing
                        }

                        2 -> {
                            marginStart = spacing
                            marginEnd = spacing * 2
                        }

                        else -> {
                            marginStart = spacing
                            marginEnd = spacing
                        }
                    }
                }?.also { binding.root.layoutParams = it }
            }
        }

        if (firstRowMargin > 0) {
            binding.p.layoutParams.let {
                (it as? ViewGroup.MarginLayoutParams)?.apply {
                    // Example: rowThreshold 3 gives positions 0 to 2 a top margin of
                    // firstRowMargin on p; later positions are reset to 0, which clears values
                    // left on recycled views.
                    topMargin = if (position <= rowThreshold - 1) firstRowMargin else 0
                }?.also { binding.p.layoutParams = it }
            }
        }

        if (otherRowMargin > 0) {
            binding.root.layoutParams.let {
                (it as? ViewGroup.MarginLayoutParams)?.apply {
                    // Positions past the threshold keep whatever top margin the root's params
                    // already hold.
                    topMargin =
                        if (position <= rowThreshold - 1) otherRowMargin else topMargin
                }?.also { binding.root.layoutParams = it }
            }
        }
    }

}
