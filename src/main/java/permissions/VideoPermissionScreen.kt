/*
 * Answers each display query with a constant resource ID. Confirm starts RepeatFileActivity
 * (imported as VideoActivity) and then calls onDone, while dismiss finishes its activity and then
 * calls onDismissed.
 */
package permissions

import androidx.fragment.app.FragmentActivity
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.fc.ui.RepeatFileActivity as VideoActivity
import com.lorvono.pro.easy.app.dialog.ExitActionCallback
import com.lorvono.pro.got.seven.R

class VideoPermissionScreen(activity: FragmentActivity) : BasePermissionScreen(activity) {

    override fun getTitleRes(): Int {
        return R.string.lc
    }

    override fun getMessageRes(): Int {
        return R.string.ld
    }

    override fun getPositiveRes(): Int {
        return R.string.ki
    }

    override fun getNegativeRes(): Int {
        return R.string.l1
    }

    override fun getIconRes(): Int {
        return R.mipmap.x
    }

    override fun getHintRes(): Int {
        return R.string.pm
    }

    /**
     * Decoded on every call, with no caching.
     */
    override fun getLabel(): String {
        return StringFogDecoder.decodeString("", "")
    }

    override fun getImageRes(): Int {
        return R.drawable.i4
    }

    override fun getButtonRes(): Int {
        return R.string.mo
    }

    override fun getFooterRes(): Int {
        return R.string.pg
    }

    /**
     * Its activity, the AdSession session key and an empty string are passed; onDone runs only
     * after start returns.
     */
    override fun onConfirm(onDone: () -> Unit) {
        VideoActivity.start(activity,AdSession.sessionKey(),"")
        onDone.invoke()
    }

    /**
     * finish() just schedules the close, so onDismissed runs while the activity is alive.
     */
    override fun dismissOwner(onDismissed: ExitActionCallback) {
        activity!!.finish()
        onDismissed.invoke()
    }
}
