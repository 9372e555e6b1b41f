/*
 * Reacts only when the animation ends, calling finishAfterDelay on the presenter's activity with
 * the presenter's selectedSize; the other animator events do nothing.
 */
package app.junk

import android.animation.Animator

class ClearAnimationListener(val presenter: VideoScanPresenter) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        presenter.activity!!.finishAfterDelay(presenter.selectedSize)
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
