/*
 * Item decoration that adds a fixed top gap above each RecyclerView row, leaving adapter position
 * 0 flush.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.util.PixelSizeProvider

/**
 * Adds top spacing to every item except the first.
 */
class SpacingDecoration : RecyclerView.ItemDecoration() {
    private val spacing by lazy(PixelSizeProvider(8))

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // NO_POSITION (-1), returned for views being removed, also gets the gap.
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.set(0, spacing, 0, 0)
        }
    }
}
