/*
 * Reserves a gap under each RecyclerView item except the last and paints that gap in one colour.
 */
package com.lorvono.pro.easy.lib.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A [spacing]-pixel gap of [color] below every item but the last. */
class SpacingItemDecoration(context: Context, private val spacing: Int, color: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position reports -1, which is below itemCount - 1, so it still
        // gets the gap; the last item gets 0.
        outRect.set(0, 0, 0, if (position < state.itemCount - 1) spacing else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) < state.itemCount - 1) {
                // Spans from the parent's left padding to its right padding edge, filling exactly
                // the spacing pixels reserved under the child.
                c.drawRect(parent.paddingLeft.toFloat(), child.bottom.toFloat(),
                    (parent.width - parent.paddingRight).toFloat(), (child.bottom + spacing).toFloat(), paint)
            }
        }
    }
}
