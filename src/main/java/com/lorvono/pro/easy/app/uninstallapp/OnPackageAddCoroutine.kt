/*
 * Handles a newly installed package by building one item from its app info and filling its size
 * and last-used data through readInfo. It then waits for a finished scan and hands result the new
 * item placed ahead of the loaded apps.
 */
package com.lorvono.pro.easy.app.uninstallapp

import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.lib.utils.AppInfoManager
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import logging.Log2

// The actual work for onPackageAdd.
internal suspend fun UninstallViewModel.onPackageAddCoroutine(packageName: String) {
    val appInfo = AppInfoManager.getInstance().findApp(packageName)
    val newItems = listOfNotNull(appInfo).map { info ->
        UninstallAppItem(
            label = info.appName,
            packageName = info.packageName,
            icon = info.icon
        )
    }
    if (newItems.isEmpty()) {
        // For an unknown package, log and stop without changing any state.
        Log2.log(StringFogDecoder.decodeString("", "") + packageName + StringFogDecoder.decodeString("", ""))
        return
    }

    val hasStatsAccess = AppOpsPermissions.isPermissionGranted()

    whenReading(newItems, hasStatsAccess)

    // Suspends until a finished state arrives; any state that is not Loaded yields an empty list,
    // so the new item is dropped as well.
    val finished = uiState.first { it.isFinished }
    val mergedApps = when (finished) {
        is ScanState.Loaded -> ArrayList<UninstallAppItem>().apply {
            addAll(newItems)
            addAll(finished.apps)
        }
        else -> emptyList()
    }
    result(mergedApps)
}

private suspend inline fun UninstallViewModel.whenReading(
    newItems: List<UninstallAppItem>,
    hasStatsAccess: Boolean
) = coroutineScope {
    readInfo(newItems, hasStatsAccess)
}
