/*
 * Lets callers test a PermissionUiState with function-call syntax, and only Loaded yields true.
 */
package com.lorvono.pro.easy.app.fc.permission.manager.mvi.model

/**
 * 判断 [item] 是否为已加载状态
 */
class UninstallResultFilter {

    suspend operator fun invoke(item: PermissionUiState): Boolean {
        return item is PermissionUiState.Loaded
    }
}
