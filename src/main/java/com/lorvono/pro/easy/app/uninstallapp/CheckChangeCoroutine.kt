package com.lorvono.pro.easy.app.uninstallapp

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** After an app was ticked or unticked, lists the ticked apps again. [completion] is not used. */
class CheckChangeCoroutine(
    private val viewModel: UninstallViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loaded = viewModel.uiState.value as? ScanState.Loaded ?: return
        viewModel.appList.value = loaded.apps.filter { it.selected }
    }
}
