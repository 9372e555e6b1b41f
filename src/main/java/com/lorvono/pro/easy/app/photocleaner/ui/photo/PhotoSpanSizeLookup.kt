package com.lorvono.pro.easy.app.photocleaner.ui.photo

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import app.photo.adapter.SimilarGroupAdapter
import app.photo.adapter.SpacerAdapter

// Photos take one column of three; the spacer and the group headers take the whole row.
class PhotoSpanSizeLookup(private val adapter: ConcatAdapter) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        var start = 0
        for (child in adapter.adapters) {
            if (position < start + child.itemCount) {
                return if (child is SimilarGroupAdapter || child is SpacerAdapter) 3 else 1
            }
            start += child.itemCount
        }
        return 3
    }
}
