package com.lorvono.pro.easy.app.uninstallapp

import android.content.Intent
import com.lorvono.pro.easy.app.StringFogDecoder
import kotlinx.coroutines.suspendCancellableCoroutine

// Opens the permission settings screen and waits until permissionLauncher reports the result.
internal suspend fun UnInstallAppActivity.awaitPermissionDialog(
    callback: (Boolean) -> Unit
) {
    val value = suspendCancellableCoroutine<Boolean> { coroutine ->
        permissionContinuation = coroutine
        val intent = Intent(StringFogDecoder.decode("", ""))
        permissionLauncher.launch(intent)
        return@suspendCancellableCoroutine
    }
    callback(value)
}
