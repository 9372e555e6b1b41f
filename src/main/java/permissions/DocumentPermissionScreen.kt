/*
 * Returns constant IDs for every display query; the title and message IDs match those of the
 * audio, file, photo, video and storage screens. Confirm launches VideoCleanActivity, imported as
 * DocumentActivity, then runs onDone; dismiss finishes its activity, then runs onDismissed.
 */
package permissions

import androidx.fragment.app.FragmentActivity
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.fc.ui.VideoCleanActivity as DocumentActivity
import com.lorvono.pro.easy.app.dialog.ExitActionCallback
import com.lorvono.pro.got.seven.R

class DocumentPermissionScreen(activity: FragmentActivity) : BasePermissionScreen(activity) {
    override fun getTitleRes(): Int {
        return R.string.lc
    }

    override fun getMessageRes(): Int {
        return R.string.ld
    }

    override fun getPositiveRes(): Int {
        return R.string.km
    }

    override fun getNegativeRes(): Int {
        return R.string.l5
    }

    override fun getIconRes(): Int {
        return R.mipmap.a0
    }

    override fun getHintRes(): Int {
        return R.string.pq
    }

    override fun getLabel(): String {
        return StringFogDecoder.decodeString("", "")
    }

    override fun getImageRes(): Int {
        return R.drawable.i6
    }

    override fun getButtonRes(): Int {
        return R.string.mq
    }

    override fun getFooterRes(): Int {
        return R.string.pi
    }

    /**
     * start receives its activity, the AdSession session key and an empty string; if start throws,
     * onDone is skipped.
     */
    override fun onConfirm(onDone: () -> Unit) {
        DocumentActivity.start(activity,AdSession.sessionKey(),"")
        onDone.invoke()
    }

    /**
     * finish() only schedules the close, so onDismissed runs before the activity is destroyed.
     */
    override fun dismissOwner(onDismissed: ExitActionCallback) {
        activity!!.finish()
        onDismissed.invoke()
    }
}
