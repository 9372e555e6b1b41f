package com.lorvono.pro.easy.lib.widget

import androidx.recyclerview.widget.DefaultItemAnimator

/** Animates adds, moves and removals, but not item changes (no flicker on refresh). */
class QuietItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
