/*
 * Handles the select-all checkboxes of PhotoListActivity, which is imported here as
 * SimilarPhotoActivity. Both modes call selectAll only while btnView.isPressed, so a check change
 * made from code does not change the selection.
 */
package com.lorvono.pro.easy.app.photocleaner.ui.photo

import android.widget.CompoundButton
import com.lorvono.pro.easy.app.fc.ui.photo.PhotoListActivity as SimilarPhotoActivity
import com.lorvono.pro.got.seven.R

// mode 0 toggles the "dirty" selection, any other mode toggles the full selection and its label
class SelectAllListener(
    val host: SimilarPhotoActivity,
    val mode: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(btnView: CompoundButton, isChecked: Boolean) {
        when (mode) {
            0 -> {
                if (btnView.isPressed) {
                    val category = host.category!!
                    val isSelectAllDirty = category.isSelectAllDirty
                    // The category's current isSelectAllDirty flag is inverted, so a dirty
                    // category that is true becomes deselected, and one that is false becomes
                    // selected.
                    host.photoSimilar!!.selectAll(host.category, !isSelectAllDirty)
                }
                // This return keeps mode 0 away from the label update below.
                return
            }
        }
        // The label changes on every check change in non-zero modes, whether or not the button is
        // pressed.
        host.selectedText?.setText(if (isChecked) R.string.jr else R.string.kc)
        if (btnView.isPressed) {
            val category = host.category!!
            val isSelectAll = category.isSelectAll
            // This mirrors mode 0 but inverts isSelectAll, so a fully selected category is
            // cleared.
            host.photoSimilar!!.selectAll(host.category, !isSelectAll)
        }
    }
}
