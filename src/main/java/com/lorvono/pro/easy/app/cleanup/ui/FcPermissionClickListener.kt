/*
 * Handles clicks on a professional-clean screen, picked by mode. In mode 0, when storage
 * permission is granted and the controller still has its activity, it builds a confirm dialog
 * showing the view model's total size and shows it. Mode 1 reports a click and closes exitDialog.
 * Any other mode reports another click, closes exitDialog, opens MainActivity with a decoded
 * string and finishes.
 */
package com.lorvono.pro.easy.app.cleanup.ui

import android.view.View

import androidx.fragment.app.FragmentManager

import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.app.dialog.BaseDialog
import com.lorvono.pro.easy.app.dialog.CommonDialog
import com.lorvono.pro.easy.app.fc.ui.ProfessionalCleanActivity as FcScanActivity
import com.lorvono.pro.easy.app.main.MainActivity
import com.lorvono.pro.easy.app.tool.StatisticsReporter
import com.lorvono.pro.easy.lib.utils.StoragePermissionUtils
import com.lorvono.pro.got.seven.R
import format.SizeFormatter
import app.junk.CleanDialogFragment
import app.junk.ButtonClickListener
import app.junk.DialogKeyListener

class FcPermissionClickListener(
    private val activity: FcScanActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Without storage permission the click does nothing; no prompt is shown from here.
                if (StoragePermissionUtils.hasStoragePermission()) {
                    // The controller is cast to CleanDialogFragment; any other controller type
                    // makes this cast throw.
                    val presenter: CleanDialogFragment = activity.controller as CleanDialogFragment
                    // hasActivity guards the presenter.activity!! read below.
                    if (presenter.hasActivity()) {
                        CommonDialog.Builder().apply {
                            val owner: FcScanActivity = presenter.activity!!
                            val hostActivity: FcScanActivity = owner as FcScanActivity
                            val title = hostActivity.getString(R.string.d5)
                            options.title = title
                            val message = hostActivity.getString(R.string.lq)
                            options.message = message
                            // SizeFormatter turns the view model's total size into the text placed
                            // in the dialog's storeUrl option.
                            val size = hostActivity.getViewModel().getTotalSize()
                            val text2 = SizeFormatter.format(size)
                            presenter.confirmDialog = build()
                            options.storeUrl = text2
                            setTextColor()
                            val text3 = hostActivity.getString(R.string.ld)
                            // Both buttons and the key listener call back into the presenter, with
                            // codes 1 and 2 telling the positive and negative buttons apart.
                            setPositiveButton(text3, ButtonClickListener(presenter, 1))
                            options.keyListener = DialogKeyListener(presenter, 1)
                            val text4 = hostActivity.getString(R.string.lc)
                            setNegativeButton(text4, ButtonClickListener(presenter, 2))
                            val dialog: BaseDialog<*> = presenter.confirmDialog!!
                            val supportFragmentManager: FragmentManager =
                                hostActivity.getSupportFragmentManager()
                            val tag = CleanDialogFragment.dialogTag
                            // The dialog is shown under the fragment's shared dialogTag through
                            // the host's fragment manager, and then the showing is reported.
                            dialog.show(supportFragmentManager, tag)
                            StatisticsReporter.reportDialogShown(owner)
                        }
                    }
                }
            }
            1 -> {
                StatisticsReporter.reportClickOne(activity)
                val dialog: BaseDialog<*> = activity.exitDialog!!
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                StatisticsReporter.reportClickTwo(activity)
                val dialog: BaseDialog<*> = activity.exitDialog!!
                dialog.dismissAllowingStateLoss()
                val hostPkg = StringHelper.decodeString("", "")
                activity.startActivity(
                    MainActivity.createIntent(
                        activity,
                        hostPkg
                    )
                )
                activity.finish()
            }
        }
    }
}
