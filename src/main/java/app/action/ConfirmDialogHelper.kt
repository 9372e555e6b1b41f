/*
 * Shows a cancelable confirmation dialog with a title, message and one negative button, and keeps
 * at most one open by dismissing the dialog held in the field before building a new one.
 */
package app.action

import androidx.fragment.app.FragmentManager
import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.app.dialog.CommonDialog
import com.lorvono.pro.easy.app.photocleaner.ui.photo.PhotoDialogClickListener
import com.lorvono.pro.easy.lib.utils.ContextHolder
import com.lorvono.pro.got.seven.R

class ConfirmDialogHelper {

    var dialog: CommonDialog? = null

    fun showConfirmDialog(fragmentManager: FragmentManager) {
        // The state-loss variant avoids an exception if the fragment manager has already saved its
        // state.
        dialog?.dismissAllowingStateLoss()
        val builder = CommonDialog.Builder().apply {
            options.title = ContextHolder.context.getString(R.string.nn)
            options.message = ContextHolder.context.getString(R.string.nm)
            options.cancelable = true
        }
        val dialog = builder.build()
        builder.setNegativeButton(ContextHolder.context.getString(R.string.ka),
                PhotoDialogClickListener(dialog, 1))
        dialog.show(fragmentManager, StringHelper.decode("", ""))
        // Kept so the next call can dismiss it.
        this.dialog = dialog
    }
}
