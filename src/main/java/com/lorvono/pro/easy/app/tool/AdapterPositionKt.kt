package com.lorvono.pro.easy.app.tool

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Finds the child adapter of [concatAdapter] that holds the given global position,
 * together with the position local to that adapter.
 */
fun findItemAt(concatAdapter: ConcatAdapter, position: Int): Pair<RecyclerView.Adapter<out RecyclerView.ViewHolder>, Int>? {
    var position = position
    for (adapter in concatAdapter.adapters) {
        if (position < adapter.getItemCount()) {
            if (position < 0) {
                return null
            }
            return Pair(adapter, position)
        } else {
            position -= adapter.getItemCount()
        }
    }
    return null
}
