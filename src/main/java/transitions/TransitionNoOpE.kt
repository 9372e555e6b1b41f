/*
 * Single shared instance of a (Transition) -> Unit that ignores its argument.
 */
package transitions

import android.transition.Transition

object TransitionNoOpE : (Transition) -> Unit {
    override fun invoke(transition: Transition) {}
}
