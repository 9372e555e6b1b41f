package com.lorvono.pro.easy.app.cusview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Interpolator

/** The animation a page dot plays when its page is selected (grows; with a reversing interpolator, shrinks back). */
open class PageItem {
    var interpolator: Interpolator? = null

    open fun animateView(view: View) {
        val set = AnimatorSet()
        set.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.5f), ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.5f))
        set.duration = 150
        if (interpolator != null) {
            set.interpolator = interpolator
        }
        set.start()
    }

    companion object {
        @JvmField
        var holder: PageItem? = null
    }
}
