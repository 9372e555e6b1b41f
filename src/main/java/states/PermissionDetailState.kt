package states

import app.scan.model.BaseItem
import app.scan.model.ScanResult
import com.lorvono.pro.easy.lib.mvi.ViewState

/** One app's permissions (other name state.PermissionDetailState). */
sealed class PermissionDetailState : ViewState {
    class Loading : PermissionDetailState()

    /** The app is not installed any more. */
    class Empty : PermissionDetailState()

    class Loaded(val data: Pair<ScanResult, List<BaseItem>>) : PermissionDetailState()
}
