package com.lorvono.pro.easy.app.fc.permission.manager

import android.content.Intent
import app.ui.base.BaseBindingAdapter
import app.ui.base.ItemHolder
import com.lorvono.pro.easy.app.StringHelper
import app.scan.model.ScanResult

class PermissionItemClickListener(private val activity: PermissionManagerActivity) : BaseBindingAdapter.OnItemClickListener<ScanResult> {

    override fun onItemClick(holder: ItemHolder, position: Int, item: ScanResult) {
        activity.clickCount++

        val intent = Intent(activity, PermissionDetailActivity::class.java)
        val key = StringHelper.decodeString("", "")
        intent.putExtra(key, item.name)

        val countKey = StringHelper.decodeString("", "")
        intent.putExtra(countKey, activity.clickCount)

        activity.startActivity(intent)
    }
}
