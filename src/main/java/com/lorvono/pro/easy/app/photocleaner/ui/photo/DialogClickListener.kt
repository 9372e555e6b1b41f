/*
 * Handles clicks on CommonDialog buttons shown over PhotoScanActivity, choosing the action from
 * mode. Mode 0 reports a click and dismisses the dialog. Mode 1 reports, dismisses, opens
 * MainActivity and finishes the scan activity. Any other mode dismisses, deletes the items of
 * every category group through the view model's service, then posts Idle to scanEvents.
 */
package com.lorvono.pro.easy.app.photocleaner.ui.photo

import android.view.View
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.dialog.CommonDialog
import com.lorvono.pro.easy.app.main.MainActivity
import com.lorvono.pro.easy.app.tool.StatisticsReporter

class DialogClickListener(
    private val photoScanActivity: PhotoScanActivity,
    private val dialog: CommonDialog,
    private val mode: Int
) : View.OnClickListener {

    /**
     * Secondary constructor with the arguments swapped; it fixes mode at 2, so the click runs the
     * delete branch.
     */
    constructor(dialog: CommonDialog, photoScanActivity: PhotoScanActivity) : this(photoScanActivity, dialog, 2)

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                StatisticsReporter.reportClickOne(photoScanActivity)
                dialog.dismissAllowingStateLoss()
            }
            1 -> {
                StatisticsReporter.reportClickTwo(photoScanActivity)
                dialog.dismissAllowingStateLoss()
                val from = StringFogDecoder.decode("", "")
                photoScanActivity.startActivity(MainActivity.createIntent(photoScanActivity, from))
                photoScanActivity.finish()
            }
            else -> {
                dialog.dismissAllowingStateLoss()
                val viewModel = photoScanActivity.getViewModel()
                viewModel.categories.forEach { group ->
                    viewModel.getService().deleteItems(group)
                }
                // Idle is posted only after every group has been passed to deleteItems, so
                // observers see it once the loop ends.
                viewModel.scanEvents.postValue(PhotoScanState.Idle)

            }
        }
    }
}
