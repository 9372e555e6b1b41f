/*
 * Handles a tap on a scan result in the permission list by starting PermissionDetailActivity with
 * two extras: the activity's running tap count and the tapped item's name.
 */
package com.lorvono.pro.easy.app.fc.permission.manager

import android.content.Intent
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseBindingAdapter
import app.ui.base.ItemHolder
import com.lorvono.pro.easy.app.StringHelper
import app.scan.model.ScanResult

class PermissionItemClickListener(private val activity: PermissionManagerActivity) : BaseBindingAdapter.OnItemClickListener<ScanResult, ViewDataBinding> {

    override fun onItemClick(holder: ItemHolder, position: Int, item: ScanResult) {
        // The count is bumped before it is put, so the first tap on a fresh activity sends 1, the
        // second sends 2.
        activity.clickCount++

        val intent = Intent(activity, PermissionDetailActivity::class.java)
        val countKey = StringHelper.decodeString("", "")
        intent.putExtra(countKey, activity.clickCount)

        // the keys are blank, so the package, which the detail screen needs, is put last and kept
        val key = StringHelper.decodeString("", "")
        intent.putExtra(key, item.name)

        activity.startActivity(intent)
    }
}
