/*
 * Drives the result animation frame by frame: it fades frameContainer and rootLayout from opaque
 * to transparent and shrinks animationView's width and height from startSize to half of it, e.g.
 * startSize 400 at fraction 0.5 gives 300.
 */
package com.lorvono.pro.easy.app.fc.ui.result

import android.animation.ValueAnimator
import app.binding.ContentBaseBinding

class ResultAnimatorUpdateListener(
    private val activity: ResultActivity,
    private val startSize: Float
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        (activity.binding!! as ContentBaseBinding).frameContainer.alpha = 1 - animator.animatedFraction
        (activity.binding!! as ContentBaseBinding).rootLayout.alpha = 1 - animator.animatedFraction
        val layoutParams = (activity.binding!! as ContentBaseBinding).animationView.layoutParams
        layoutParams.width = (startSize - animator.animatedFraction * (startSize / 2)).toInt()
        layoutParams.height = (startSize - animator.animatedFraction * (startSize / 2)).toInt()
    }
}
