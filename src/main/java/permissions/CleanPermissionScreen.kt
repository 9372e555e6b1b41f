/*
 * Maps each display query to a constant string, drawable or mipmap ID, and pairs them with two
 * actions: confirm starts JunkScanActivity and then runs onDone, dismiss finishes its activity and
 * then runs onDismissed.
 */
package permissions

import androidx.fragment.app.FragmentActivity
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.fc.ui.JunkScanActivity
import com.lorvono.pro.easy.app.dialog.ExitActionCallback
import com.lorvono.pro.got.seven.R

class CleanPermissionScreen(activity: FragmentActivity) : BasePermissionScreen(activity) {

    override fun getTitleRes(): Int {
        return R.string.jy
    }

    override fun getMessageRes(): Int {
        return R.string.jz
    }

    override fun getPositiveRes(): Int {
        return R.string.oy
    }

    override fun getNegativeRes(): Int {
        return R.string.h0
    }

    override fun getIconRes(): Int {
        return R.mipmap.t
    }

    override fun getHintRes(): Int {
        return R.string.jn
    }

    override fun getLabel(): String {
        return StringFogDecoder.decodeString("", "")
    }

    override fun getImageRes(): Int {
        return R.drawable.hx
    }

    override fun getButtonRes(): Int {
        return R.string.mk
    }

    override fun getFooterRes(): Int {
        return R.string.pc
    }

    /**
     * Uses JunkScanActivity.launch rather than a start helper, passing its activity, the AdSession
     * session key and an empty string.
     */
    override fun onConfirm(onDone: () -> Unit) {
        JunkScanActivity.launch(activity,AdSession.sessionKey(),"")
        onDone.invoke()
    }

    /**
     * finish is requested first, then onDismissed runs.
     */
    override fun dismissOwner(onDismissed: ExitActionCallback) {
        activity!!.finish()
        onDismissed.invoke()
    }
}
