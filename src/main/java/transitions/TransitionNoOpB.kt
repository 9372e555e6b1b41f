/*
 * Stateless (Transition) -> Unit object whose invoke has no effect at all.
 */
package transitions

import android.transition.Transition

object TransitionNoOpB : (Transition) -> Unit {
    override fun invoke(transition: Transition) {}
}
