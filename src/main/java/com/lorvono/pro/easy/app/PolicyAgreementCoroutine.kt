/*
 * Runs the splash screen's policy consent step as a suspend call. When the stored agreement flag
 * is false, it logs, shows the agree button, policy container and tip, hides the progress view,
 * and builds the policy sentence with a clickable phrase. It then suspends and hands the
 * continuation to the agree button's click listener. If the flag is true or the binding is null,
 * run returns at once without suspending.
 */
package com.lorvono.pro.easy.app

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.media3.common.util.g_2
import com.lorvono.pro.got.seven.R
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Log2
import prefs.Prefs
import app.stats.Analytics2 as TrackContext

class PolicyAgreementCoroutine(private val activity: SplashActivity) {

    suspend fun run() {
        // Until the user has agreed, show the policy views and wait for the agree click
        if (!Prefs.getBoolean("key_user_is_agree_policy_and_terms", null, false)) {
            g_2.A("", "", TrackContext.current(), StringFogDecoder.decodeString("", ""))

            Log2.root.tag(SplashActivity.TAG)
            Log2.root.log(StringFogDecoder.decodeString("", ""))

            val binding = activity.binding ?: return

            binding.agreeButton.visibility = View.VISIBLE
            binding.policyContainer.visibility = View.VISIBLE
            binding.policyTip.visibility = View.VISIBLE

            binding.progressView.visibility = View.GONE

            val text = activity.getString(R.string.p3);
            // The p3 phrase is substituted into the ox format string, so the phrase appears inside
            // the full sentence.
            val agreementStr = activity.getString(com.lorvono.pro.got.seven.R.string.ox, text)
            val agreementSpannableString = SpannableString(agreementStr);
            val start = agreementSpannableString.indexOf(text);
            // If the phrase is at index 0 or missing (-1), no span is set and policyText keeps its
            // earlier text. Example: a phrase of length 10 starting at 20 gets a span over 20–30.
            if (start > 0) {
                agreementSpannableString.setSpan(
                    PolicyLinkSpan(activity),
                    start,
                    start + text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                );
                // The link movement method routes taps to PolicyLinkSpan. The transparent
                // highlight hides the press colour.
                binding.policyText.movementMethod = LinkMovementMethod.getInstance();
                binding.policyText.highlightColor  = Color.TRANSPARENT;
                binding.policyText.text = agreementSpannableString;
            }

            // run stays suspended until AgreeClickListener resumes the continuation. Cancellation
            // also ends the wait.
            return suspendCancellableCoroutine { cont ->
                binding.agreeButton.setOnClickListener(
                    AgreeClickListener(
                        binding,
                        cont
                    )
                )
            }
        }

    }
}
