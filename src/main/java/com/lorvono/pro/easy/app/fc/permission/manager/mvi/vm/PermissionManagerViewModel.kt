/*
 * Drives the permission list screen from State intents, starting in Loading. Toggle shows Loading,
 * pulls the list from AppPermissionCache, waits 200 ms, then publishes Empty or Loaded with
 * isNotify false. Text passes its value to AppPermissionCache.uninstallPackage and publishes the
 * returned list with isNotify true. Other intents are ignored.
 */
package com.lorvono.pro.easy.app.fc.permission.manager.mvi.vm

import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.fc.permission.manager.mvi.model.AppPermissionCache
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.mvi.MviViewModel
import com.lorvono.pro.easy.lib.mvi.ViewAction
import com.lorvono.pro.easy.lib.mvi.ViewState
import kotlinx.coroutines.delay
import app.messages.State
import states.PermissionListState

class PermissionManagerViewModel : MviViewModel<ViewAction, ViewState>() {

    override fun initialState(): ViewState = PermissionListState.Loading()

    override suspend fun onDispatchIntent(intent: ViewAction) {
        // Every ViewAction must be a State; any other type throws a ClassCastException here.
        onDispatchIntent(intent as State)
    }

    suspend fun onDispatchIntent(intent: State) {
        when (intent) {
            is State.Toggle -> {
                onStateChanged(PermissionListState.Loading())
                val result = AppPermissionCache.pull(true)
                // Keeps the Loading state visible for at least 200 ms after the pull returns.
                delay(200L)
                // Logging of the size and each entry runs only in verbose mode and does not affect
                // the published state.
                if (Logger.verboseEnabled) {
                    Logger.debug(StringFogDecoder.decrypt("", ""), StringFogDecoder.decrypt("", "") + result.size)
                    for (item in result) {
                        Logger.debug(StringFogDecoder.decrypt("", ""), item)
                    }
                }
                onStateChanged(
                    if (result.isEmpty())
                        PermissionListState.Empty()
                    else PermissionListState.Loaded(result.toMutableList(), isNotify = false)
                )
            }

            is State.Text -> {
                val list = AppPermissionCache.uninstallPackage(intent.value)
                onStateChanged(
                    if (list.isEmpty())
                        PermissionListState.Empty()
                    else PermissionListState.Loaded(list.toMutableList(), isNotify = true)
                )
            }

            else -> Unit
        }
    }
}
