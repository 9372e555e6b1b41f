/*
 * Supplies constant resource IDs to the queries declared by its base and wires two actions:
 * confirm opens NotificationCleanActivity (imported as FileActivity) and then calls onDone,
 * dismiss finishes its activity and then calls onDismissed.
 */
package permissions

import androidx.fragment.app.FragmentActivity
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.fc.ui.NotificationCleanActivity as FileActivity
import com.lorvono.pro.easy.app.dialog.ExitActionCallback
import com.lorvono.pro.got.seven.R

class FilePermissionScreen(activity: FragmentActivity) : BasePermissionScreen(activity) {
    override fun getTitleRes(): Int {
        return R.string.lc
    }

    override fun getMessageRes(): Int {
        return R.string.ld
    }

    override fun getPositiveRes(): Int {
        return R.string.kj
    }

    override fun getNegativeRes(): Int {
        return R.string.l2
    }

    override fun getIconRes(): Int {
        return R.mipmap.y
    }

    override fun getHintRes(): Int {
        return R.string.pn
    }

    /**
     * Computed anew on every call; nothing is cached.
     */
    override fun getLabel(): String {
        return StringFogDecoder.decodeString("", "")
    }

    override fun getImageRes(): Int {
        return R.drawable.i2
    }

    override fun getButtonRes(): Int {
        return R.string.mn
    }

    override fun getFooterRes(): Int {
        return R.string.pd
    }

    /**
     * Passes its activity, the session key and an empty string, then calls onDone once start
     * returns.
     */
    override fun onConfirm(onDone: () -> Unit) {
        FileActivity.start(activity,AdSession.sessionKey(),"")
        onDone.invoke()
    }

    /**
     * finish() only queues the close, so onDismissed still runs against a live activity.
     */
    override fun dismissOwner(onDismissed: ExitActionCallback) {
        activity!!.finish()
        onDismissed.invoke()
    }
}
