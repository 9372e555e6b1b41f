/*
 * Forwards a tap on a grid cell to the pick listener of the owning ItemGridDialog, casting the
 * adapter item at the tapped position to AppEntry; taps are dropped while no listener is set.
 */
package com.lorvono.pro.easy.app.dialog

import android.view.View
import android.widget.AdapterView
import app.report.AppEntry

class DialogItemClickListener(dialog: ItemGridDialog) : AdapterView.OnItemClickListener {
    private val dialog: ItemGridDialog

    init {
        this.dialog = dialog
    }

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val item: Any? = parent.getAdapter().getItem(position)
        // A null or non-AppEntry item makes this cast throw, so the adapter must hold only
        // AppEntry values.
        val entry: AppEntry = item as AppEntry
        val pickListener = this.dialog.listener
        if (pickListener != null) {
            pickListener.onPick(entry)
        }
    }
}
