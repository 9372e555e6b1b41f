/*
 * One click handler whose action is chosen by `type`, reading its data from `view.tag`. Type 0
 * expects a list of `RepeatFileItem`, type 1 a `RepeatFileGroup2`, and any other value a single
 * `RepeatFileItem`. Each path changes selection flags, notifies the adapter and then has the
 * hosting `RepeatFileActivity` recompute its size text. The adapter's context must be that
 * activity or the cast fails.
 */
package com.lorvono.pro.easy.app.main.adapter

import android.view.View
import com.lorvono.pro.easy.app.fc.ui.RepeatFileActivity as CLEANERPROEASY

class ItemClickListener(val item: RepeatFileAdapter, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val list = view.tag as ArrayList<RepeatFileItem>
                for (item1 in list) {
                    // Every item gets the opposite of the view's current selected state, and the
                    // view's own state is left unchanged.
                    item1.fileInfo.isSelected=!view.isSelected
                }
                item.notifyDataChanged()
                (item.context as CLEANERPROEASY).updateSizeText()
            }
            1 -> {
                val group = view.tag as RepeatFileGroup2
                // The view is toggled first and its new state is copied to every child, so the
                // group view and its items agree; null items are skipped.
                view.isSelected=!view.isSelected

                for (repeatFileItem1 in group.items) {
                    repeatFileItem1?.fileInfo?.isSelected=view.isSelected

                }
                item.notifyDataChanged()
                (item.context as CLEANERPROEASY).updateSizeText()
            }
            else -> {
                val viewHolder2 = view.tag as RepeatFileItem
                // Only this one item's flag flips.
                viewHolder2.fileInfo.isSelected=!viewHolder2.fileInfo.isSelected
                item.notifyDataChanged()
                (item.context as CLEANERPROEASY).updateSizeText()
            }
        }
    }
}
