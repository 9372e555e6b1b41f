/*
 * Every query gets a constant resource ID, so the values never change between calls and need no
 * setup order. Confirming opens TrashCleanActivity (imported as AudioActivity) with the session
 * key, then calls onDone; dismissing finishes its activity, then calls onDismissed.
 */
package permissions

import androidx.fragment.app.FragmentActivity
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.fc.ui.TrashCleanActivity as AudioActivity
import com.lorvono.pro.easy.app.dialog.ExitActionCallback
import com.lorvono.pro.got.seven.R

class AudioPermissionScreen(activity: FragmentActivity) : BasePermissionScreen(activity) {
    override fun getTitleRes(): Int {
        return R.string.lc
    }

    override fun getMessageRes(): Int {
        return R.string.ld
    }

    override fun getPositiveRes(): Int {
        return R.string.kh
    }

    override fun getNegativeRes(): Int {
        return R.string.l0
    }

    override fun getIconRes(): Int {
        return R.mipmap.w
    }

    override fun getHintRes(): Int {
        return R.string.pl
    }

    /**
     * Decoded on every call; the result is not cached.
     */
    override fun getLabel(): String {
        return StringFogDecoder.decodeString("", "")
    }

    override fun getImageRes(): Int {
        return R.drawable.i5
    }

    override fun getButtonRes(): Int {
        return R.string.mp
    }

    override fun getFooterRes(): Int {
        return R.string.ph
    }

    override fun onConfirm(onDone: () -> Unit) {
        AudioActivity.start(activity,AdSession.sessionKey(),"")
        onDone.invoke()
    }

    /**
     * finish() only schedules the close, so onDismissed runs while the activity is still alive.
     */
    override fun dismissOwner(onDismissed: ExitActionCallback) {
        activity!!.finish()
        onDismissed.invoke()
    }
}
