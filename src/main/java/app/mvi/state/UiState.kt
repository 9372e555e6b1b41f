/*
 * Closed set of screen states, so a when over UiState can be exhaustive.
 */
package app.mvi.state

import app.model.AppItem
import com.lorvono.pro.easy.lib.mvi.ViewState

/**
 * MVI states of the screen.
 */
sealed class UiState : ViewState {
    class Empty : UiState()

    data class Items(val items: List<AppItem>) : UiState()

    class Idle : UiState()

    /**
     * Carries one Int and AppItem pair rather than a whole list.
     */
    data class IndexedItems(val indexedItems: Pair<Int, AppItem>) : UiState()

    data class Message(val message: String, ) : UiState()
}
