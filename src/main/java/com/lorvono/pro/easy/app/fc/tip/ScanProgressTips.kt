/*
 * Shows up to three short toasts while a scan runs, at 3, 10 and 30 seconds after start, and sends
 * an analytics event tagged with the feature name after each one. start reads a per-feature
 * timestamp from Prefs to choose the text of the first toast, then overwrites that timestamp with
 * the current time. It then registers this object as a lifecycle observer and launches the timed
 * coroutine in the owner's lifecycleScope. onStateChanged cancels the job on ON_DESTROY, and
 * cancelJob lets callers stop it earlier, which skips any toasts not yet shown.
 */
package com.lorvono.pro.easy.app.fc.tip

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.cleanup.ui.BaseFunctionActivity
import com.lorvono.pro.easy.lib.utils.ContextHolder
import com.lorvono.pro.easy.lib.utils.ToastUtils
import com.lorvono.pro.got.seven.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import prefs.Prefs
import app.stats.Analytics2

/**
 * Shows timed progress toasts while a scan runs; cancelled when the owner is destroyed.
 */
class ScanProgressTips(
    activity: BaseFunctionActivity<*, *>,
    private val featuteName: String
) : LifecycleEventObserver {
    private val owner: LifecycleOwner = activity
    /**
     * Holds only the most recent coroutine, so calling start twice replaces the reference and
     * cancelJob then stops only the newer run.
     */
    private var job: Job? = null
    fun cancelJob() {
        job?.cancel()
    }

    fun start() {
        // No stored timestamp yet means this feature runs for the first time
        val timeVal = Prefs.getLong("${StringFogDecoder.decodeString("", "")}$featuteName", null, 0L)
        // A stored value of 0 or less, such as the 0L default when nothing is stored, means this
        // feature has not started before.
        val isFirst = timeVal <= 0L
        // The current time is written before the coroutine runs, so a later start sees a positive
        // value and shows j8 instead of j7.
        Prefs.putLong("${StringFogDecoder.decodeString("", "")}$featuteName", null, System.currentTimeMillis())

        // The observer is registered before launching, so a destroy at any point cancels the
        // pending toasts.
        owner.lifecycle.addObserver(this)
        job = owner.lifecycleScope.launch {
            delay(3_000)
            ToastUtils.showShortToastRes(
                if (isFirst) R.string.j7 else R.string.j8,
                ContextHolder.getContext()
            )
            Analytics2.getInstance().trackWithExtra(
                StringFogDecoder.decodeString("", ""),
                StringFogDecoder.decodeString("", ""),
                featuteName
            )

            // The delays add up, so this toast appears 10 seconds after start (3 + 7).
            delay(7_000)
            ToastUtils.showShortToastRes(R.string.j5, ContextHolder.getContext())
            Analytics2.getInstance().trackWithExtra(
                StringFogDecoder.decodeString("", ""),
                StringFogDecoder.decodeString("", ""),
                featuteName
            )

            // This toast appears 30 seconds after start (3 + 7 + 20).
            delay(20_000)
            ToastUtils.showShortToastRes(R.string.j6, ContextHolder.getContext())
            Analytics2.getInstance().trackWithExtra(
                StringFogDecoder.decodeString("", ""),
                StringFogDecoder.decodeString("", ""),
                featuteName
            )
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            cancelJob()
        }
    }

}
