package states

import app.scan.model.ScanResult
import com.lorvono.pro.easy.lib.mvi.ViewState

/** The permission manager's list of apps (other name state.PermissionState). */
sealed class PermissionListState : ViewState {
    /** Equal to any other: the screen asks for the list when it sees Loading, and the list's own Loading is not seen again. */
    class Loading : PermissionListState() {
        override fun equals(other: Any?) = other is Loading
        override fun hashCode() = 1
    }

    class Empty : PermissionListState()

    /** [isNotify]: the list was changed in place (an app went away), not loaded anew. */
    class Loaded(val items: MutableList<ScanResult>, val isNotify: Boolean) : PermissionListState()
}
