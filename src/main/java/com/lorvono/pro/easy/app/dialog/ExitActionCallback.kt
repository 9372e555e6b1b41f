/*
 * Runs after an exit-dialog button is handled. The primary id (EXIT_ID) reports the session's
 * event and closes the dialog, while any other id reports it through sendEventOnce and leaves the
 * dialog open.
 */
package com.lorvono.pro.easy.app.dialog

import com.lorvono.pro.easy.app.push.EventReporter

class ExitActionCallback(private val dialog: ExitDialog, private val id: Int) : () -> Unit {

    override fun invoke() {
        when(id) {
            ExitDialog.EXIT_ID -> {
                EventReporter.sendEvent(dialog.exitInfo.eventName(), false)
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                EventReporter.sendEventOnce(dialog.exitInfo.eventName(), false)
            }
        }
    }

}
