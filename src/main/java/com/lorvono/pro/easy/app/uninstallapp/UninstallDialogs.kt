package com.lorvono.pro.easy.app.uninstallapp

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

object UninstallDialogs {
    /** Uninstalls [apps] one after the other, as the uninstall dialog's button does. [completion] is not used. */
    class UninstallAppsCoroutine(
        private val apps: List<UninstallAppItem>,
        private val activity: UnInstallAppActivity,
        completion: Continuation<Unit>?
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = DeleteClickCoroutine(activity).deleteAll(apps)
    }
}
