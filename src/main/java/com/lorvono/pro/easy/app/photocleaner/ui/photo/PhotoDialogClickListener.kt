package com.lorvono.pro.easy.app.photocleaner.ui.photo

import android.view.View
import com.lorvono.pro.easy.app.dialog.CommonDialog

/** A button of a notice dialog: closes the dialog. */
class PhotoDialogClickListener(private val dialog: CommonDialog, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismissAllowingStateLoss()
    }
}
