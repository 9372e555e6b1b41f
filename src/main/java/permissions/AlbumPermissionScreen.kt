/*
 * Returns fixed resource IDs for each query its base declares, opens PhotoCompressActivity
 * (imported as AlbumActivity) on confirm and finishes its activity on dismiss, calling the given
 * callback afterwards in both cases.
 */
package permissions

import androidx.fragment.app.FragmentActivity
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.dialog.ExitActionCallback
import com.lorvono.pro.easy.app.photocleaner.ui.photo.PhotoCompressActivity as AlbumActivity
import com.lorvono.pro.got.seven.R

class AlbumPermissionScreen(activity: FragmentActivity) : BasePermissionScreen(activity) {
    override fun getTitleRes(): Int {
        return R.string.lc
    }

    override fun getMessageRes(): Int {
        return R.string.jt
    }

    /**
     * 0 is never a valid Android resource ID; the negative, icon and hint queries return it too.
     */
    override fun getPositiveRes(): Int {
        return 0
    }

    override fun getNegativeRes(): Int {
        return 0
    }

    override fun getIconRes(): Int {
        return 0
    }

    override fun getHintRes(): Int {
        return 0
    }

    override fun getLabel(): String {
        return StringFogDecoder.decodeString("", "")
    }

    override fun getImageRes(): Int {
        return R.drawable.i1
    }

    override fun getButtonRes(): Int {
        return R.string.l9
    }

    override fun getFooterRes(): Int {
        return R.string.pb
    }

    /**
     * Passes its activity, the AdSession session key and an empty string; onDone runs only if
     * start returns without throwing.
     */
    override fun onConfirm(onDone: () -> Unit) {
        AlbumActivity.start(activity,AdSession.sessionKey(),"")
        onDone.invoke()
    }

    /**
     * finish() only schedules the close, so onDismissed runs while the activity still exists.
     */
    override fun dismissOwner(onDismissed: ExitActionCallback) {
        activity!!.finish()
        onDismissed.invoke()
    }
}
