/*
 * Implements every Animator.AnimatorListener callback, each of which reads PageItem.holder into a
 * local before anything else.
 */
package com.lorvono.pro.easy.app.cusview

import android.animation.Animator

class StubAnimatorListener: Animator.AnimatorListener {

    init {
        throw NullPointerException()
    }

    override fun onAnimationCancel(animation: Animator) {
        val holder = PageItem.holder
        throw NullPointerException()
    }

    override fun onAnimationEnd(animation: Animator) {
        val holder = PageItem.holder
        throw NullPointerException()
    }

    override fun onAnimationRepeat(animation: Animator) {
        val holder = PageItem.holder
        throw NullPointerException()
    }

    override fun onAnimationStart(animation: Animator) {
        val holder = PageItem.holder
        throw NullPointerException()
    }


}
