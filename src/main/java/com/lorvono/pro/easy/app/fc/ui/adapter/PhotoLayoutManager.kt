package com.lorvono.pro.easy.app.fc.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager

/** One row of up to four photo thumbnails, each a quarter of the width (the context is not used by the grid). */
class PhotoLayoutManager : GridLayoutManager(null, 4) {
    override fun canScrollVertically(): Boolean = false
}
