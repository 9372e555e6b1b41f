/*
 * Implements (Transition) -> Unit as a single object with an empty invoke.
 */
package transitions

import android.transition.Transition

object TransitionNoOpC : (Transition) -> Unit {
    override fun invoke(transition: Transition) {}
}
