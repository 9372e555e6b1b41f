/*
 * Handles clicks on the photo scan screen, and the index given at construction picks the action.
 * Index 0 serves the select-all controls: a click the DoubleClickGuard rejects only resets the
 * checkbox, while a valid one toggles selection in every category through the view model's
 * service. Any other index opens a non-cancelable dialog with the formatted selected size. Its two
 * buttons either dismiss it or pass it to DialogClickListener.
 */
package com.lorvono.pro.easy.app.photocleaner.ui.photo

import android.view.View
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.dialog.CommonDialog
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.DoubleClickGuard
import com.lorvono.pro.got.seven.R
import com.qihoo.cleandroid.sdk.utils.FormatUtils

class PhotoClickListener(
        val fragment: PhotoScanActivity,
        val index: Int)
    : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                if (!DoubleClickGuard.getInstance().isValidClick) {
                    // Not a valid click: put the checkbox back to the current selection state
                    val checked = fragment.getViewModel().selectionState.value?.allSelected
                        ?: if (!fragment.viewBinding.selectAllCheckBox.isChecked) {
                                true
                            } else {
                                false
                            }
                    // With no selectionState value, this is the negation of the box's current
                    // checked value; for example, a box that is now checked ends up unchecked.
                    fragment.viewBinding.selectAllCheckBox.isChecked = checked
                    Logger.debug(StringFogDecoder.decode("", ""),
                            StringFogDecoder.decode("", "") + checked)
                } else {
                    val viewModel = fragment.getViewModel()
                    // For the type equal to the decoded constant, only the first category's
                    // isSelectAllDirty counts, so categories must be non-empty there. Otherwise
                    // all() needs isSelectAll on every category, and it is true when there are
                    // none.
                    val checked = viewModel.let {
                        if (it.type == StringFogDecoder.decode("", "")) {
                            it.categories.first().isSelectAllDirty
                        } else {
                            it.categories.all { it.isSelectAll }
                        }
                    }
                    // Each category gets the inverse. For example, one fully selected category and
                    // one that is not gives checked = false, so both become selected.
                    viewModel.categories.forEach {
                        viewModel.getService().selectAll(it, !checked)
                    }
                    Logger.debug(StringFogDecoder.decode("", ""),
                            StringFogDecoder.decode("", "") + !checked)
                }
            }
            else -> {
                val sizeStr = FormatUtils.formatTrashSize(fragment.getViewModel().selectedBytes)
                val builder = CommonDialog.Builder().apply {
                    options.title = fragment.getString(R.string.d5)
                    options.positiveText = sizeStr
                    options.message = fragment.getString(R.string.m9)
                    setTextColor()
                }
                // The dialog is built before the buttons are set because both button handlers need
                // the dialog instance.
                val dialog = builder.build()
                builder.apply {
                    setPositiveButton(fragment.getString(R.string.jq)) {
                        _ ->
                        dialog.dismiss()
                    }
                    setNegativeButton(fragment.getString(R.string.jv), DialogClickListener(dialog, fragment))
                }
                dialog.isCancelable = false
                dialog.show(fragment.supportFragmentManager, StringFogDecoder.decode("", ""))
            }
        }
    }

}
