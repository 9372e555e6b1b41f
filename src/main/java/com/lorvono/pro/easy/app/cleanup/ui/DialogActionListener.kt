/*
 * Handles the two buttons of ScanActivity's dialog2. Action 0 reports a click and dismisses the
 * dialog, so the user stays on the scan screen. Any other action reports, dismisses, opens
 * MainActivity and closes the scan screen.
 */
package com.lorvono.pro.easy.app.cleanup.ui

import android.view.View
import com.lorvono.pro.easy.app.fc.ui.ScanActivity
import com.lorvono.pro.easy.app.main.MainActivity
import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.app.fc.ui.ScanActivity as CleanExpertActivity
import com.lorvono.pro.easy.app.tool.StatisticsReporter

/** 对话框操作监听器 */
class DialogActionListener(
    private val activity: ScanActivity, private val action: Int) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (action) {
      0 ->
          activity.apply {
            StatisticsReporter.reportClickOne(this)
            // dialog2 must still be set when a button is clicked, or the !! throws.
            dialog2!!.dismissAllowingStateLoss()
          }
      else ->
          activity.apply {
            StatisticsReporter.reportClickTwo(this)
            dialog2!!.dismissAllowingStateLoss()
            startActivity(MainActivity.createIntent(this, StringHelper.decodeString("", "")))
            finish()
          }
    }
  }
}
