/*
 * Declares the view actions: an error or info message carrying text, or an Idle action with no
 * data.
 */
package app.messages

import com.lorvono.pro.easy.lib.mvi.ViewAction

sealed class Action : ViewAction {
    data class ErrorMessage(val message: String) : Action()
    data class InfoMessage(val message: String) : Action()
    data object Idle : Action()
}
