/*
 * Receives clear events from JunkClearHelper on behalf of a TrashCleanPresenter. When clearing
 * finishes, it sets the repeat count of the footer animation and attaches a listener. When that
 * animation ends, the listener passes the presenter's current selected total, with the finish
 * flag, to updateSize.
 */
package app.junk

import android.animation.Animator
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.fc.helper.JunkClearHelper
import com.lorvono.pro.easy.lib.log.Logger

class ClearAnimationCallback(val presenter: TrashCleanPresenter) : JunkClearHelper.ClearCallback {

    /**
     * Only the end event acts; it passes on, unchanged, the flag that onClearFinish received.
     */
    class ClearAnimationListener(
        private val presenter: TrashCleanPresenter,
        private val flag: Boolean
    ) : Animator.AnimatorListener {

        override fun onAnimationStart(animator: Animator) {}

        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationEnd(animator: Animator) {
            Logger.debug(
                StringFogDecoder.decodeString("", ""),
                StringFogDecoder.decodeString("", "")
            )
            // The total is recomputed at this point, so it reflects the selection flags as they
            // stand when the animation ends.
            presenter.updateSize(presenter.getTotalSize(), flag)
        }

        override fun onAnimationRepeat(animator: Animator) {}
    }

    override fun onClearStart() {
        Logger.debug(
            StringFogDecoder.decodeString("", ""),
            StringFogDecoder.decodeString("", "")
        )
    }

    override fun onClearFinish(flag: Boolean) {
        // Both calls throw if the activity or its binding is null, so clearing must finish while
        // the screen is alive.
        presenter.activity!!.binding!!.footerPart.lottieView.setRepeatCount(1)
        presenter.activity!!.binding!!.footerPart.lottieView
            .addAnimatorListener(ClearAnimationListener(presenter, flag))
    }
}
