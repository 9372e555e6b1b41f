/*
 * Looks up one app's permission entry in AppPermissionCache by name and flattens its groups for
 * display. The group with key 1 goes first, and each group's first and last items are marked with
 * states 1 and 3. The refresh variant runs refreshPackage on the key before doing the same lookup.
 */
package com.lorvono.pro.easy.app.fc.permission.manager.mvi.model

import app.scan.model.BaseItem
import app.scan.model.ScanGroup
import app.scan.model.ScanItem
import app.scan.model.ScanResult

class PermissionManagerDetailModel {
    suspend fun getAppPermissionInfoByPosition(key: String): Pair<ScanResult, List<BaseItem>>? {
        val customPermission = AppPermissionCache.pull(false).find {
            it.name == key
        } ?: return null

        val list = arrayListOf<ScanGroup>()
        val sparseArray = customPermission.groups
        repeat(sparseArray.size()) {
            val group = sparseArray.keyAt(it)
            val scanGroup = sparseArray.valueAt(it)
            (scanGroup.items.first() as ScanItem).apply {
                this.state = 1
            }
            (scanGroup.items.last() as ScanItem).apply {
                this.state = 3
            }
            scanGroup.expanded = false
            //类型为 1 的分组放在最前
            if (1 == group) {
                // Other groups keep SparseArray key order, so keys 0, 1, 2 give the order 1, 0, 2.
                list.add(0, scanGroup)
            } else {
                list.add(scanGroup)
            }
        }
        return Pair(customPermission, list)
    }

    suspend fun getAppPermissionInfoByPositionRefresh(
        key: String,
    ): Pair<ScanResult, List<BaseItem>>? {
        AppPermissionCache.refreshPackage(key)
        val customPermission = getAppPermissionInfoByPosition(key) ?: return null
        return customPermission
    }
}
