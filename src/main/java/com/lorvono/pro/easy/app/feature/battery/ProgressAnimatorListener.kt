/*
 * Forwards each animation frame to a progress view chosen by mode. Mode 0 treats the target as
 * BatteryInfoActivity and expects Int values for its progress bar. Any other mode treats it as
 * ResultActivity and expects Float values for its animation view. A mismatched target or value
 * type throws ClassCastException on the first frame.
 */
package com.lorvono.pro.easy.app.feature.battery

import android.animation.ValueAnimator
import app.binding.ContentBaseBinding
import app.ui.base.BaseActivity
import com.lorvono.pro.easy.app.fc.ui.result.ResultActivity

class ProgressAnimatorListener(
    private val target: BaseActivity<*>,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                val activity = target as BatteryInfoActivity
                activity.getBinding().progressBar.progress = animation.animatedValue as Int
            }

            else -> {
                // The non-null assertion throws if the ResultActivity binding has not been set
                // when a frame arrives.
                val activity = target as ResultActivity
                (activity.binding!! as ContentBaseBinding).animationView.progress =
                    animation.animatedValue as Float
            }
        }
    }
}
