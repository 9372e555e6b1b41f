/*
 * Forwards a click on one of the exit dialog's two buttons to its AdSession. It picks the primary
 * or secondary handler by id and passes an ExitActionCallback carrying the same id.
 */
package com.lorvono.pro.easy.app.dialog

import android.view.View

class ExitClickListener(private val dialog: ExitDialog, private val id: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(id) {
            ExitDialog.EXIT_ID -> {
                dialog.exitInfo.onPrimaryClick(ExitActionCallback(dialog, ExitDialog.EXIT_ID))
            }
            else -> {
                dialog.exitInfo.onSecondaryClick(ExitActionCallback(dialog, 1))
            }
        }
    }

}
