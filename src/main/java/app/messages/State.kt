/*
 * Declares the view states: an on/off toggle, an empty state, or a text value.
 */
package app.messages

import com.lorvono.pro.easy.lib.mvi.ViewAction

sealed class State : ViewAction {
    /**
     * enabled defaults to false, so Toggle() means off.
     */
    data class Toggle(val enabled: Boolean=false) : State()
    /**
     * Not a data class or object, so two Empty instances never compare equal.
     */
    class Empty : State()
    data class Text(val value: String) : State()
}
