/*
 * Handles the buttons of the scan-launch dialog on PhotoScanLaunchActivity. Every mode records a
 * click statistic and dismisses host.dialog, which must be non-null. Mode 0 stops there, while
 * other modes go on to start MainActivity with the intent from createIntent and finish the host.
 */
package com.lorvono.pro.easy.app.photocleaner.ui.photo

import android.view.View
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.fc.ui.photo.PhotoScanLaunchActivity
import com.lorvono.pro.easy.app.main.MainActivity
import com.lorvono.pro.easy.app.tool.StatisticsReporter

// mode 0 only closes the dialog, any other mode also returns to the main screen
class DialogActionListener(
    val host: PhotoScanLaunchActivity,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                StatisticsReporter.reportClickOne(host)
                host.dialog!!.dismissAllowingStateLoss()
                // Returning here skips the shared dismiss and navigation below.
                return
            }
            else -> {
                StatisticsReporter.reportClickTwo(host)
            }
        }
        // Only modes other than 0 reach this point, after reportClickTwo.
        host.dialog!!.dismissAllowingStateLoss()
        val d0post = StringFogDecoder.decodeString("", "")
        val lc = MainActivity.companion
        host.startActivity(lc.createIntent(host, d0post))
        host.finish()
    }
}
