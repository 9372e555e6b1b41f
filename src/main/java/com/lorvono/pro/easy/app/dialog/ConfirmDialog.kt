/*
 * Shows a non-cancelable confirmation dialog whose message, title and button texts come from
 * properties set before setup runs. Setup copies those texts into the bound views and switches the
 * layout when layoutMode is 8. It shrinks the text for one locale and wires the three clickable
 * views to ConfirmButtonListener with ids 0, 1 and 2. The back key is handled by BackKeyListener
 * under CONFIRM_ID.
 */
package com.lorvono.pro.easy.app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.got.seven.R
import app.binding.BaseStatusItemBinding
import java.util.Locale

class ConfirmDialog : BaseDialog<BaseStatusItemBinding>() {

    /**
     * These texts are read only once, in setupDialog, so changes made after setup don't reach the
     * views.
     */
    var messageText: String? = null
    var titleText: String? = null
    var confirmText: String? = null
    var cancelText: String? = null
    /**
     * Only the value 8 changes the layout; the default 0 keeps the two-button row.
     */
    var layoutMode = 0

    @JvmField var confirmListener: View.OnClickListener? = null
    @JvmField var cancelListener: View.OnClickListener? = null

    companion object {
        const val CONFIRM_ID = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.bx
    }

    override fun setupDialog(savedInstanceState: Bundle?) {
        // With cancelation off, back no longer dismisses on its own; BackKeyListener restores that
        // by dismissing directly.
        isCancelable = false
        dialog!!.setOnKeyListener(BackKeyListener(this, CONFIRM_ID))

        binding!!.apply {
            subtitleText.text = messageText
            titleText.text = cancelText
            countText.text = confirmText
            // The qualifier is needed because inside apply the binding's titleText view shadows
            // this property.
            valueText.text = this@ConfirmDialog.titleText

            // Mode 8 replaces the two-button row with the single button
            if (layoutMode == 8) {
                titleText.visibility = View.GONE
                divider.visibility = View.GONE
                iconImage.visibility = View.VISIBLE
            }

            // The trim drops leading and trailing characters up to space, and the language is then
            // compared with a decoded string; on a match both button texts drop to 15sp.
            val language = Locale.getDefault().language.trim { it <= ' ' }
            if (TextUtils.equals(language, StringFogDecoder.decodeString("", ""))) {
                subtitleText.textSize = 15f
                titleText.textSize = 15f
            }
            subtitleText.setOnClickListener(ConfirmButtonListener(this@ConfirmDialog, 0))
            titleText.setOnClickListener(ConfirmButtonListener(this@ConfirmDialog, 1))
            iconImage.setOnClickListener(ConfirmButtonListener(this@ConfirmDialog, 2))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
