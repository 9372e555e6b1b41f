/*
 * Works like the other fixed-resource screens but depends on another package being installed.
 * isEnabled requires that package on top of the base check, and confirm shows a dialog instead of
 * opening ProfessionalCleanActivity (imported as StorageActivity) when it is absent. The positive,
 * negative, icon and hint queries all return 0.
 */
package permissions

import androidx.fragment.app.FragmentActivity
import app.action.ConfirmDialogHelper
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.fc.ui.ProfessionalCleanActivity as StorageActivity
import com.lorvono.pro.easy.app.dialog.ExitActionCallback
import com.lorvono.pro.easy.lib.utils.AppUtils
import com.lorvono.pro.got.seven.R

class StoragePermissionScreen(activity: FragmentActivity) : BasePermissionScreen(activity) {
    /**
     * One ConfirmDialogHelper per screen, reused each time confirm finds the package missing.
     */
    private val permissionHelper = ConfirmDialogHelper()
    override fun getTitleRes(): Int {
        return R.string.lc
    }

    override fun getMessageRes(): Int {
        return R.string.ld
    }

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
        return R.drawable.hy
    }

    override fun getButtonRes(): Int {
        return R.string.ml
    }

    override fun getFooterRes(): Int {
        return R.string.p8
    }

    /**
     * Both conditions must hold, and && skips the package lookup when the base already reports
     * false.
     */
    override fun isEnabled(): Boolean {
        var isEnabled = super.isEnabled()
        isEnabled = isEnabled && AppUtils.isPackageInstalled(StringFogDecoder.decodeString("", ""))
        return isEnabled
    }

    override fun onConfirm(onDone: () -> Unit) {
        // If the package is absent, the dialog is shown through the support fragment manager and
        // onDone is not called. If it is present, the activity starts and onDone follows.
        if(!AppUtils.isPackageInstalled(StringFogDecoder.decodeString("", ""))){
            val manager = (activity!! as FragmentActivity).supportFragmentManager
            permissionHelper.showConfirmDialog(manager)
        }else{
            StorageActivity.start(activity,AdSession.sessionKey(),"")
            onDone.invoke()
        }
    }

    /**
     * finish() only schedules the close, so onDismissed runs while the activity still exists.
     */
    override fun dismissOwner(onDismissed: ExitActionCallback) {
        activity!!.finish()
        onDismissed.invoke()
    }

}
