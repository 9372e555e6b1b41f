/*
 * Handles the tap that accepts the policy: it records an analytics event, stores acceptance as
 * true under a preferences key, hides the policy views and resumes the coroutine waiting on that
 * acceptance.
 */
package com.lorvono.pro.easy.app

import android.view.View
import app.binding.LottieScreenBindingBase
import prefs.Prefs
import app.stats.Analytics2
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class AgreeClickListener(
    private val binding: LottieScreenBindingBase,
    private val continuation: CancellableContinuation<Unit>,
) : View.OnClickListener {
    override fun onClick(v: View) {
        Analytics2.getInstance().track(
            StringCodec.decode("", ""),
            StringCodec.decode("", "")
        )
        Prefs.putBoolean(
            "key_user_is_agree_policy_and_terms",
            null,
            true
        )
        binding.policyMask.visibility = View.GONE
        binding.policyContainer.visibility = View.GONE
        binding.policyContent.visibility = View.GONE
        // The isActive check makes a second tap, or a tap after the wait was cancelled, leave the
        // continuation alone.
        if (continuation.isActive) {
            continuation.resume(Unit)
        }
    }
}
