package com.lorvono.pro.easy.app.uninstallapp

import android.content.Intent
import com.lorvono.pro.easy.app.StringFogDecoder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

// Opens the permission settings screen and waits until permissionLauncher reports the result.
internal suspend fun UnInstallAppActivity.awaitPermissionDialog(
    callback: (Boolean) -> Any?
) {
    val value = suspendCancellableCoroutine<Boolean> { coroutine ->
        permissionContinuation = coroutine
        val intent = Intent(StringFogDecoder.decode("", ""))
        permissionLauncher.launch(intent)
        return@suspendCancellableCoroutine
    }
    callback(value)
}

/** [awaitPermissionDialog] as a block to launch. [completion] is not used. */
class PermissionDialogCoroutine(
    private val callback: (Boolean) -> Any?,
    private val activity: UnInstallAppActivity,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.awaitPermissionDialog(callback)
}
