/*
 * Wraps one duplicate-file group for display. It copies the totals, turns every file into a
 * RepeatFileItem and collects the files already flagged as selected. It then takes the newest file
 * out of that selection.
 */
package com.lorvono.pro.easy.app.main.adapter

import com.qihoo.cleandroid.sdk.i.repeatfileclear.RepeatFileGroup

class RepeatFileGroup2(
    bean: RepeatFileGroup
) {
    @JvmField
    val totalSize: Long = bean.totalSize
    val totalCount: Int = bean.totalCount
    @JvmField
    val items = ArrayList<RepeatFileItem>()

    @JvmField
    val selectedItems = ArrayList<RepeatFileItem>()

    @JvmField
    var latestModifyTime: Long = Long.MIN_VALUE

    init {
        var latestFile: RepeatFileItem? = null
        for (item in bean.repeatFileList) {
            val fileItem = RepeatFileItem(item)
            // Strict > keeps the first of equal times, so with times 5, 9, 9 the second file
            // counts as latest. An empty list leaves MIN_VALUE and changes no file.
            if (item.modifyTime > latestModifyTime) {
                latestModifyTime = item.modifyTime
                latestFile = fileItem
            }
            items.add(fileItem)
            if (item.isSelected) {
                selectedItems.add(fileItem)
            }
        }

        // The most recently modified file is kept and never selected for removal
        latestFile?.let {
            selectedItems.remove(it)
            it.checked = true
            // Clearing the underlying flag as well keeps the wrapped file in step with
            // selectedItems.
            it.fileInfo.isSelected = false
        }
    }

}
