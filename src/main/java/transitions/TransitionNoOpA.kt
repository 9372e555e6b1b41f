/*
 * Singleton (Transition) -> Unit function; invoke ignores the transition and does nothing.
 */
package transitions

import android.transition.Transition

object TransitionNoOpA : (Transition) -> Unit {
    override fun invoke(transition: Transition) {}
}
