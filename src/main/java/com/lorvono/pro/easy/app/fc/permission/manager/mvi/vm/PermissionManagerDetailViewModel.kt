/*
 * Maps detail-screen actions to states, starting from Loading. Action.ErrorMessage loads
 * permission groups for the key in its message, and Action.InfoMessage does the same through the
 * model's refresh call. Each path publishes Empty when the model returns null and Loaded with the
 * result pair otherwise.
 */
package com.lorvono.pro.easy.app.fc.permission.manager.mvi.vm

import com.lorvono.pro.easy.app.fc.permission.manager.mvi.model.PermissionManagerDetailModel
import com.lorvono.pro.easy.lib.mvi.MviViewModel
import com.lorvono.pro.easy.lib.mvi.ViewAction
import com.lorvono.pro.easy.lib.mvi.ViewState
import app.messages.Action
import states.PermissionDetailState

class PermissionManagerDetailViewModel : MviViewModel<ViewAction, ViewState>() {
    /**
     * Created on first use, then shared by both handlers.
     */
    private val detailModelLazy = lazy {
        PermissionManagerDetailModel()
    }

    override fun initialState(): ViewState = PermissionDetailState.Loading()

    override suspend fun onDispatchIntent(intent: ViewAction) {
        // Any other action type falls through without changing state.
        when (intent) {
            is Action.ErrorMessage -> {
                handleDetailIntent(intent)
            }

            is Action.InfoMessage -> {
                handleDetailRefreshIntent(intent)
            }
        }
    }

    private suspend fun handleDetailIntent(action: Action.ErrorMessage) {
        val customPermission = detailModelLazy.value.getAppPermissionInfoByPosition(action.message)
        if (null == customPermission) {
            onStateChanged(PermissionDetailState.Empty())
        } else {
            onStateChanged(PermissionDetailState.Loaded(customPermission))
        }
    }

    private suspend fun handleDetailRefreshIntent(action: Action.InfoMessage) {
        // Unlike the handler above, this calls refreshPackage for the key before the lookup.
        val customPermission = detailModelLazy.value.getAppPermissionInfoByPositionRefresh(action.message)
        if (null == customPermission) {
            onStateChanged(PermissionDetailState.Empty())
        } else {
            onStateChanged(PermissionDetailState.Loaded(customPermission))
        }
    }
}
