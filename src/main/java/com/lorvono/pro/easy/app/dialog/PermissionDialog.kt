/*
 * Shows a non-cancelable permission prompt with caller-supplied texts and click handlers, all read
 * once during setup. confirmText goes on valueText, which also takes confirmListener; messageText
 * goes on subtitleText and cancelText on titleText, while cancelListener is attached to iconImage.
 * A null listener leaves its view without a click handler. The back key goes to BackKeyListener
 * under id 2, which logs permissionKey before dismissing.
 */
package com.lorvono.pro.easy.app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.lorvono.pro.got.seven.R
import app.binding.AbstractImageTextBinding

class PermissionDialog : BaseDialog<AbstractImageTextBinding>() {

    var messageText: String? = null
    /**
     * This key is not shown in the dialog; BackKeyListener reads it for the back-press analytics
     * event.
     */
    var permissionKey: String? = null
    var cancelText: String? = null
    var confirmText: String? = null
    var confirmListener: View.OnClickListener? = null
    var cancelListener: View.OnClickListener? = null

    companion object {
        const val PERMISSION_ID = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.c1
    }

    override fun setupDialog(savedInstanceState: Bundle?) {
        isCancelable = false
        dialog!!.setOnKeyListener(BackKeyListener(this, 2))

        binding!!.valueText.text = confirmText
        binding!!.subtitleText.text = messageText
        binding!!.titleText.text = cancelText
        if(confirmListener != null) {
            binding!!.valueText.setOnClickListener(confirmListener)
        }
        if(cancelListener != null) {
            binding!!.iconImage.setOnClickListener(cancelListener)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
