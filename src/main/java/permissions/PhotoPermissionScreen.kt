/*
 * Gives constant resource IDs for every query and, on confirm, opens SimilarPhotoActivity
 * (imported as PhotoActivity) before calling onDone. Dismiss finishes its activity before calling
 * onDismissed. No fields are declared, so results never change between calls.
 */
package permissions

import androidx.fragment.app.FragmentActivity
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.dialog.ExitActionCallback
import com.lorvono.pro.easy.app.fc.ui.photo.SimilarPhotoActivity as PhotoActivity
import com.lorvono.pro.got.seven.R

class PhotoPermissionScreen(activity: FragmentActivity) : BasePermissionScreen(activity) {
    override fun getTitleRes(): Int {
        return R.string.lc
    }

    override fun getMessageRes(): Int {
        return R.string.ld
    }

    override fun getPositiveRes(): Int {
        return R.string.kk
    }

    override fun getNegativeRes(): Int {
        return R.string.l3
    }

    override fun getIconRes(): Int {
        return R.mipmap.z
    }

    override fun getHintRes(): Int {
        return R.string.po
    }

    override fun getLabel(): String {
        return StringFogDecoder.decodeString("", "")
    }

    override fun getImageRes(): Int {
        return R.drawable.i0
    }

    override fun getButtonRes(): Int {
        return R.string.l8
    }

    override fun getFooterRes(): Int {
        return R.string.pa
    }

    /**
     * Arguments are its activity, the AdSession session key and an empty string; onDone is skipped
     * if start throws.
     */
    override fun onConfirm(onDone: () -> Unit) {
        PhotoActivity.start(activity,AdSession.sessionKey(),"")
        onDone.invoke()
    }

    /**
     * finish() schedules the close; onDismissed runs before the activity is destroyed.
     */
    override fun dismissOwner(onDismissed: ExitActionCallback) {
        activity!!.finish()
        onDismissed.invoke()
    }
}
