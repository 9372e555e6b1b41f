package com.lorvono.pro.easy.app.fc.ui

import android.view.View
import app.stats.Analytics2
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.dialog.CommonDialog
import prefs.Prefs

/** The virus consent dialog's buttons: close it and run [next]; 0 is the consent, kept so the dialog is not asked again. */
class DialogConfirmListener(
    private val dialog: CommonDialog,
    private val next: () -> Any?,
    private val tag: String,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismissAllowingStateLoss()
        if (mode == 0) {
            Prefs.putBoolean("key_virus_first_confirm", null, false)
        }
        Analytics2.getInstance().trackWithExtra(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""), tag)
        next()
    }
}
