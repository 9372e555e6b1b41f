/*
 * Receives results from the professional-clean screen's scan, picked by mode. Mode 0 shows a
 * positive total as size and unit text in the bottom bar. Mode 1 posts message 0x10 to the
 * activity's handler. Any other mode refreshes the clean button and closes the loading dialog.
 */
package com.lorvono.pro.easy.app.cleanup.ui

import com.qihoo.cleandroid.sdk.utils.FormatUtils

import app.binding.MainContainerBindingBase as FcScanBinding
import com.lorvono.pro.easy.app.fc.ui.ProfessionalCleanActivity as FcScanActivity

class FcStatsCallback(
    private val activity: FcScanActivity,
    private val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(unused: Any?): Unit {
        when (mode) {
            0 -> {
                val totalBytes = unused as Long
                // A total of zero or below leaves the old text in place.
                if (totalBytes > 0) {
                    val (sizeStr, unitStr) = FormatUtils.getFormatSizeSource(totalBytes)
                    (activity.binding!! as FcScanBinding).bottomBar.subtitleText.text = sizeStr
                    (activity.binding!! as FcScanBinding).bottomBar.footerText.text = unitStr
                }
            }
            1 -> {
                val step = unused as List<*>
                activity.handler?.sendEmptyMessage(0x10)
            }
            else -> {
                val rootBytes = unused as Long
                activity.updateCleanButton()
                activity.loadingDialog!!.dismiss()
            }
        }
        return Unit
    }
}
