/*
 * Object form of a (Transition) -> Unit lambda that performs no action.
 */
package transitions

import android.transition.Transition

object TransitionNoOpD : (Transition) -> Unit {
    override fun invoke(transition: Transition) {}
}
