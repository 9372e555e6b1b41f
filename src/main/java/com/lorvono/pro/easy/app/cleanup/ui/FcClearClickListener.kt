/*
 * Handles three clicks on an app-uninstall screen, picked by mode. Mode 0 logs an analytics event
 * labelled with the screen's source name and type, then starts a background task unless the busy
 * flag is set. Mode 1 reports a click and closes commonDialog. Any other mode logs the same kind
 * of event, opens MainActivity with a decoded string and finishes the screen.
 */
package com.lorvono.pro.easy.app.cleanup.ui

import android.view.View
import com.lorvono.pro.easy.app.fc.ui.AppUninstallActivity as FcListActivity

import androidx.appcompat.widget.g2_2

import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.app.dialog.BaseDialog
import com.lorvono.pro.easy.app.main.MainActivity
import com.lorvono.pro.easy.app.tool.StatisticsReporter
import com.lorvono.pro.easy.lib.utils.ThreadUtils
import app.stats.Analytics2

class FcClearClickListener(
    private val activity: FcListActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val eventCategory = StringHelper.decodeString("", "")
                val eventAction = StringHelper.decodeString("", "")
                val eventLabel = arrayOf<String>(activity.sourceName, activity.sourceType)
                Analytics2.getInstance().trackExpanded(eventCategory, eventAction, *eventLabel)
                // Checking busy first keeps a repeated tap from queueing a second task while the
                // flag is set.
                if (!activity.busy.get()) {
                    ThreadUtils.execute(g2_2(activity, 21))
                }
            }
            1 -> {
                StatisticsReporter.reportClickOne(activity)
                val dialog: BaseDialog<*> = activity.commonDialog!!
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                val eventCategory2 = StringHelper.decodeString("", "")
                val eventAction2 = StringHelper.decodeString("", "")
                val eventLabel2 = arrayOf<String>(activity.sourceName, activity.sourceType)
                Analytics2.getInstance().trackExpanded(eventCategory2, eventAction2, *eventLabel2)
                val cleaner = StringHelper.decodeString("", "")
                activity.startActivity(
                    MainActivity.createIntent(
                        activity,
                        cleaner
                    )
                )
                // Finishing right after the start removes this screen from the back stack, so Back
                // from MainActivity does not return here.
                activity.finish()
            }
        }
    }
}
