/*
 * Handles the two buttons of a notification-clean screen's exit dialog, chosen by mode: mode 0
 * reports a click and only closes the dialog, and any other mode reports a different click, closes
 * it, opens MainActivity with a decoded string and finishes the screen.
 */
package com.lorvono.pro.easy.app.cleanup.ui

import android.view.View

import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.app.dialog.BaseDialog
import com.lorvono.pro.easy.app.fc.ui.NotificationCleanActivity
import com.lorvono.pro.easy.app.main.MainActivity
import com.lorvono.pro.easy.app.tool.StatisticsReporter

class FcCancelClickListener(
    private val activity: NotificationCleanActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                StatisticsReporter.reportClickOne(activity)
                // exitDialog must already be set when a click arrives; the !! throws if it is
                // null.
                val dialog: BaseDialog<*> = activity.exitDialog!!
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                StatisticsReporter.reportClickTwo(activity)
                val dialog: BaseDialog<*> = activity.exitDialog!!
                dialog.dismissAllowingStateLoss()
                val pkg = StringHelper.decodeString("", "")
                activity.startActivity(
                    MainActivity.createIntent(
                        activity,
                        pkg
                    )
                )
                activity.finish()
            }
        }
    }
}
