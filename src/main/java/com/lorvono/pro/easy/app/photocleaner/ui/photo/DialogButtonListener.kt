/*
 * Handles the size and confirm dialog buttons of any BasePhotoScanActivity. Mode 0 starts a scan,
 * hides the bottom bar and dismisses sizeDialog. Mode 1 dismisses confirmDialog after
 * reportClickOne. Other modes do the same after reportClickTwo and also finish the host. The
 * dialog a mode touches must be non-null when its button is tapped.
 */
package com.lorvono.pro.easy.app.photocleaner.ui.photo

import android.view.View
import com.lorvono.pro.easy.app.tool.StatisticsReporter

class DialogButtonListener(
    val hostActivity: BasePhotoScanActivity<*, *>,
    val dialogMode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (dialogMode) {
            0 -> {
                hostActivity.onScanBegin()
                hostActivity.hideBottomBar()
                hostActivity.sizeDialog!!.dismissAllowingStateLoss()
            }
            1 -> {
                StatisticsReporter.reportClickOne(hostActivity)
                hostActivity.confirmDialog!!.dismissAllowingStateLoss()
            }
            else -> {
                // closes the dialog and the activity
                StatisticsReporter.reportClickTwo(hostActivity)
                hostActivity.confirmDialog!!.dismissAllowingStateLoss()
                hostActivity.finish()
            }
        }
    }
}
