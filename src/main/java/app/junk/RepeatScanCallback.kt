/*
 * Receives repeat-file scan callbacks, and only the finish event acts. On finish it sets the
 * toolbar Lottie animation's repeat count to 1 and attaches a listener. When that animation ends,
 * the listener passes the presenter's pendingSize to updateSize.
 */
package app.junk

import android.animation.Animator
import app.binding.AbstractIncludeBinding
import com.qihoo.cleandroid.sdk.i.repeatfileclear.ICallbackRepeatFileClear
import com.qihoo.cleandroid.sdk.i.repeatfileclear.RepeatFileInfo

class RepeatScanCallback(val owner: RepeatFileDetailPresenter) : ICallbackRepeatFileClear {
    override fun onStart() {}
    override fun onFinished(p0: Int) {
        (owner.activity!!.binding as AbstractIncludeBinding).toolbarInclude.lottieView.setRepeatCount(1)
        (owner.activity!!.binding as AbstractIncludeBinding).toolbarInclude.lottieView.addAnimatorListener(
            ScanAnimatorListener(owner)
        )
    }

    override fun onProgress(p0: Int, p1: Int, p2: RepeatFileInfo) {}
    class ScanAnimatorListener(val owner: RepeatFileDetailPresenter) : Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator) {}
        override fun onAnimationEnd(p0: Animator) {
            // pendingSize is read when the animation ends, not when the scan finishes, so any
            // change made in between is included.
            owner.updateSize(owner.pendingSize, false)
        }
        override fun onAnimationCancel(p0: Animator) {}
        override fun onAnimationRepeat(p0: Animator) {}
    }
}
