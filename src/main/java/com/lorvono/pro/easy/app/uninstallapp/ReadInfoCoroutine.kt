/*
 * Fills in dataSize and cacheSize for every item in place, running the size job and the last-used
 * job concurrently on IO threads. Below Android O, the size is the APK file length of the matching
 * installed application. From O on, the size is app bytes plus data bytes summed over all storage
 * volumes, but only with stats access; otherwise dataSize is left unchanged. With stats access,
 * cacheSize gets the latest lastTimeUsed from daily usage stats over the past year. The function
 * returns only after both jobs finish.
 */
package com.lorvono.pro.easy.app.uninstallapp

import android.app.usage.StorageStatsManager
import android.app.usage.UsageStatsManager
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.os.storage.StorageManager
import android.os.storage.StorageVolume
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.lib.utils.ContextHolder
import java.io.File
import java.util.Calendar
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

// Reads size + lastUsed info on two separate IO async calls.
internal suspend fun CoroutineScope.readInfo(
    items: List<UninstallAppItem>,
    hasStatsAccess: Boolean
): Unit {
    val sizeJob = async(Dispatchers.IO) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            val pm = ContextHolder.getContext().packageManager
            // If the query fails, the list is empty, so every item gets size 0.
            val installed = runCatching { pm.getInstalledApplications(PackageManager.GET_META_DATA) }.getOrDefault(emptyList())
            items.forEach { item ->
                val ai = installed.firstOrNull { app -> app.packageName == item.packageName }
                item.dataSize = if (ai != null) {
                    runCatching { File(ai.sourceDir).length() }.getOrDefault(0L)
                } else {
                    0L
                }
            }
        } else if (hasStatsAccess) {
            val statsManager = ContextHolder.getContext().getSystemService(StringFogDecoder.decodeString("", "")) as StorageStatsManager
            val sm = ContextHolder.getContext().getSystemService(StringFogDecoder.decodeString("", "")) as StorageManager
            val volumes: MutableList<StorageVolume> = sm.storageVolumes
            items.forEach { item ->
                var total: Long = 0L
                volumes.forEach { volume ->
                    val volumeSize = runCatching {
                        // A null volume uuid denotes the primary volume, queried with
                        // UUID_DEFAULT.
                        val stats = statsManager.queryStatsForPackage(
                            if (volume.uuid != null) UUID.fromString(volume.uuid) else StorageManager.UUID_DEFAULT,
                            item.packageName,
                            Process.myUserHandle()
                        )
                        var sum: Long = 0L
                        sum += stats.appBytes
                        sum += stats.dataBytes
                        sum
                    }.getOrDefault(0L)
                    // A volume whose query throws adds 0 instead of aborting, e.g. 300 app + 200
                    // data on primary plus a failing volume gives 500.
                    total += volumeSize
                }
                item.dataSize = total
            }
        }
    }

    if (hasStatsAccess) {
        val lastUsedJob = async(Dispatchers.IO) {
            val usm = ContextHolder.getContext().getSystemService(StringFogDecoder.decodeString("", "")) as UsageStatsManager
            val now = System.currentTimeMillis()
            val oneYearAgo = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.timeInMillis
            val usageList = usm.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, oneYearAgo, now)
                ?: emptyList()
            // Packages with no usage entries, or a null query result, get cacheSize 0.
            items.forEach { item ->
                item.cacheSize = usageList.filter { it.packageName == item.packageName }.maxOfOrNull { it.lastTimeUsed }
                    ?: 0L
            }
        }
        // Both jobs are already running here, so the order of the awaits only affects which finish
        // is waited on first.
        lastUsedJob.await()
    }
    sizeJob.await()
}
