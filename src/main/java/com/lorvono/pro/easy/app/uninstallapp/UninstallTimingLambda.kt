package com.lorvono.pro.easy.app.uninstallapp

import com.lorvono.pro.easy.lib.utils.StorageUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

// Suspend block that stores the total storage size and the used storage size into the captured refs
internal class UninstallTimingLambda(
    private val startTime: Ref.LongRef,
    private val elapsedTime: Ref.LongRef
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val totalSpace = StorageUtils.getTotalSpace()
        val availableSpace = StorageUtils.getAvailableSpace()
        startTime.element = totalSpace
        elapsedTime.element = totalSpace - availableSpace
    }
}
