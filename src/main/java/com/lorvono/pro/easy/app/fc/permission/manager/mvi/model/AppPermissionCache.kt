/*
 * Keeps one shared, observable list of installed apps with the runtime-relevant permissions each
 * one requests, sorted so apps with the most dangerous permissions come first. refreshCache
 * rebuilds the whole list, reusing entries already loaded and calling buildScanResult only for new
 * packages. refreshPackage and uninstallPackage patch single entries, and pull hands the list to
 * callers. The three suspend functions wait until the state holds a Loaded value, so they depend
 * on refreshCache having run or running.
 */
package com.lorvono.pro.easy.app.fc.permission.manager.mvi.model

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.support.v4.media.h_2
import android.util.SparseArray
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.lib.utils.AppInfo
import com.lorvono.pro.easy.lib.utils.AppInfoManager
import com.lorvono.pro.easy.lib.utils.ContextHolder
import com.lorvono.pro.got.seven.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import logging.Log2
import app.scan.model.ScanGroup
import app.scan.model.ScanItem
import app.scan.model.ScanResult
import com.lorvono.pro.easy.app.fc.permission.manager.mvi.model.PermissionUiState as CacheState

object AppPermissionCache {

    private val TAG = StringFogDecoder.decodeString("", "")

    /**
     * Single source of truth: every public function reads from or writes to this flow, and
     * collectors of state see each Loading and Loaded step.
     */
    private val cacheState = MutableStateFlow<CacheState>(CacheState.Initial())
    val state: StateFlow<CacheState> get() = cacheState

    private fun buildScanResult(
        pm: PackageManager,
        pkg: PackageInfo,
        info: AppInfo
    ): ScanResult {
        // Packages with no requested permissions give an empty result with no groups and a size of
        // 0.
        val permissions = pkg.requestedPermissions ?: emptyArray()

        val groups = SparseArray<ScanGroup>(2)
        val items = permissions
            .mapNotNull { permission ->
                val pi = try {
                    // Permissions the system cannot resolve make this call throw, and such entries
                    // are dropped silently instead of failing the whole app.
                    pm.getPermissionInfo(
                        permission,
                        PackageManager.GET_META_DATA
                    )
                } catch (_: Throwable) {
                    null
                } ?: return@mapNotNull null
                // Only base levels up to dangerous are kept, so normal (0) and dangerous (1) pass,
                // while signature (2) and higher are skipped.
                if ((pi.protectionLevel and PermissionInfo.PROTECTION_MASK_BASE) > PermissionInfo.PROTECTION_DANGEROUS) return@mapNotNull null
                ScanItem(
                    title = pi.loadLabel(pm) ?: pi.name,
                    subtitle = permission,
                    count = pi.protectionLevel and PermissionInfo.PROTECTION_MASK_BASE,
                    summary = pi.loadDescription(pm) ?: "",
                    selected = pm.checkPermission(
                        permission,
                        pkg.packageName
                    ) == PackageManager.PERMISSION_GRANTED
                )
            }

        // At most two groups can come out of this, keyed by level in the SparseArray. Only the
        // dangerous group starts checked.
        items.groupBy { it.count }.forEach { (level, list) ->
            val isDangerous = level == PermissionInfo.PROTECTION_DANGEROUS
            val title = ContextHolder.context.getString(
                if (isDangerous) R.string.ir else R.string.iq
            )
            val group = ScanGroup(
                name = title,
                items = arrayListOf(),
                checked = isDangerous
            )
            group.items.addAll(list)
            groups.put(level, group)
        }

        // The number of dangerous permissions becomes the result's size, which drives the sort
        // order.
        val warningCount = groups[PermissionInfo.PROTECTION_DANGEROUS]?.items?.size ?: 0

        return ScanResult(
            name = pkg.packageName,
            rawPath = info.appName,
            icon = info.icon,
            groups = groups,
            size = warningCount
        )
    }

    fun refreshCache() {
        if (cacheState.value == CacheState.Loading()) return

        // Entries from the last Loaded list are reused as they are, so a full refresh does not
        // pick up permission changes for apps already cached; refreshPackage does that.
        val previousItems = (cacheState.value as? CacheState.Loaded)?.items ?: emptyList()
        cacheState.value = CacheState.Loading()

        // Lazy, so the costly installed-package query runs only if some app is missing from the
        // previous list.
        val pm by lazy { ContextHolder.context.packageManager }
        val packagesByName by lazy {
            pm.getInstalledPackages(
                PackageManager.GET_PERMISSIONS
            )
        }

        // Apps that AppInfoManager lists but the package manager does not return are left out.
        val results = AppInfoManager.getInstance().apps.mapNotNull { info ->
            previousItems.firstOrNull { it.name == info.packageName }
                ?: packagesByName
                    .firstOrNull { it.packageName == info.packageName }
                    ?.let { pkg -> buildScanResult(pm, pkg, info) }
        }.toMutableList()

        // Sorted by dangerous count, highest first, then by group count. Two apps with 3 dangerous
        // permissions each are ordered so the one with 2 groups precedes the one with 1.
        results.sortWith(compareBy({ -it.size }, { -it.groups.size() }))

        cacheState.value = CacheState.Loaded(results)
    }

    suspend fun refreshPackage(packageName: String): ScanResult? {
        Log2.writer.log(
            h_2.y(Log2.writer, TAG)
                .append(StringFogDecoder.decodeString("", ""))
                .append(packageName)
                .toString()
        )

        // Suspends until a Loaded state exists, so calling this before any refreshCache waits
        // indefinitely.
        val loaded = cacheState.first { it is CacheState.Loaded } as CacheState.Loaded

        val info = AppInfoManager.getInstance().apps
            .firstOrNull { it.packageName == packageName }
            ?: return null

        val pm = ContextHolder.context.packageManager
        val packagesByName = pm.getInstalledPackages(PackageManager.GET_PERMISSIONS)
        val pkg = packagesByName.firstOrNull { it.packageName == packageName } ?: return null

        val updated = buildScanResult(pm, pkg, info)

        val newItems = loaded.items.toMutableList().also { _items ->
            val existingIndex = _items.indexOfFirst { it.name == packageName }
            // A replaced entry keeps its old position without re-sorting, even if its dangerous
            // count changed. Only a newly appended entry triggers a re-sort.
            if (existingIndex >= 0) {
                _items[existingIndex] = updated
            } else {
                _items.add(updated)
                _items.sortWith(compareBy({ -it.size }, { -it.groups.size() }))
            }
        }

        cacheState.value = CacheState.Loaded(newItems)

        Log2.writer.log(
            h_2.y(Log2.writer, TAG)
                .append(StringFogDecoder.decodeString("", ""))
                .append(packageName)
                .append(StringFogDecoder.decodeString("", ""))
                .append(newItems.size)
                .toString()
        )

        return updated
    }

    suspend fun uninstallPackage(packageName: String): List<ScanResult> {
        // Also suspends until a Loaded state appears. The removal works on that snapshot, and
        // nothing happens if the name is absent.
        val loaded =
            cacheState.firstOrNull { it is CacheState.Loaded } as? CacheState.Loaded ?: return emptyList()

        val newItems = loaded.items.filter { it.name != packageName }
        cacheState.value = CacheState.Loaded(newItems)

        Log2.writer.log(
            h_2.y(Log2.writer, TAG)
                .append(StringFogDecoder.decodeString("", ""))
                .append(packageName)
                .append(StringFogDecoder.decodeString("", ""))
                .append(newItems.size)
                .toString()
        )

        return newItems
    }

    suspend fun pull(refresh: Boolean): List<ScanResult> {
        // refreshCache runs synchronously and ends in Loaded, so the wait below returns at once,
        // unless a refresh was already loading.
        if (refresh) refreshCache()
        val loaded = cacheState.first { it is CacheState.Loaded } as CacheState.Loaded
        return loaded.items
    }
}
