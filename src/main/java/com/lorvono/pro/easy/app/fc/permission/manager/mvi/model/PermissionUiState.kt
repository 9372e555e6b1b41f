package com.lorvono.pro.easy.app.fc.permission.manager.mvi.model

import app.scan.model.ScanResult

/** Where the installed apps' permission list stands ([AppPermissionCache] calls it CacheState). */
sealed class PermissionUiState {
    class Initial : PermissionUiState()

    class Loading : PermissionUiState() {
        override fun equals(other: Any?) = other is Loading
        override fun hashCode() = 1
    }

    class Loaded(val items: List<ScanResult>) : PermissionUiState()
}
