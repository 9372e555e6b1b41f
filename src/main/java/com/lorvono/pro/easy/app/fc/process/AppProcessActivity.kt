/*
 * Shows a list of apps from AppProcessViewModel and opens a detail screen for the row tapped,
 * setting up an interstitial ad along the way. onViewReady registers processListener with
 * AppInfoManager, preloads an ad, starts collecting the view model's state through StateCollector
 * and dispatches a Load intent. onDestroy removes the listener again. A tap stores its position
 * and item in pendingItem, and onRestart sends that pair back to the view model as a Restore
 * intent. wasRestored is set before leaving for another screen and is used up by the next
 * isEnabled call.
 */
package com.lorvono.pro.easy.app.fc.process

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.g_2
import app.ui.base.BaseBindingAdapter
import app.ui.base.ItemHolder
import com.jallazo.AdSlot
import com.jallazo.provider.AdProvider
import com.applovin.mediation.adapters.b_2
import com.lorvono.pro.easy.app.LazyBindingFactory
import com.lorvono.pro.easy.app.main.MainActivity
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.ads.AdDisplayManager
import com.lorvono.pro.easy.app.ads.AdPlacements
import com.lorvono.pro.easy.app.feature.BaseBatteryFuncActivity
import com.lorvono.pro.easy.app.fc.process.mvi.vm.AppProcessViewModel
import com.lorvono.pro.easy.app.fc.process.AppProcessStopAdActivity as ProcessDetailActivity
import com.lorvono.pro.easy.app.fc.util.IntentFactory
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.AppInfoManager
import com.lorvono.pro.easy.lib.utils.LogListener
import com.lorvono.pro.easy.lib.widget.EmptyAndRetryView
import com.lorvono.pro.got.seven.R
import databinding.ActivityAppProcessBinding
import intents.AppProcessIntent
import kotlinx.coroutines.launch
import logging.PageLogger
import app.model.AppItem
import app.stats.Analytics2
import app.ui.AppListAdapter

class AppProcessActivity : BaseBatteryFuncActivity<ActivityAppProcessBinding>(),
    BaseBindingAdapter.OnItemClickListener<AppItem, ViewDataBinding> {

    /**
     * Position and item of the last tapped row. It is null until the first tap and is kept so
     * onRestart can send it again.
     */
    private var pendingItem: Pair<Int, AppItem>? = null
    companion object {
        const val NO_FLAG = 0
    }

    override fun getLayoutResId(): Int = R.layout.a2
    override fun getTitleResId(): Int = R.string.ah

    @JvmField
    var adapter: AppListAdapter? = null
    /**
     * Created on the first access of viewModel. The cast in the getter throws if the factory
     * yields anything other than an AppProcessViewModel.
     */
    private val viewModelLazy = lazy(LazyBindingFactory<Any>(this, 9))
    val viewModel: AppProcessViewModel get() = viewModelLazy.value as AppProcessViewModel


    /**
     * Sends each warning to the view model as a Warn followed by a Log carrying the text, but only
     * once adapter exists, that is after the first Items state. Plain messages are ignored.
     */
    private val processListener = object : LogListener {

        override fun onWarning(message: String) {

            if (adapter != null) {

                viewModel.dispatchIntent(AppProcessIntent.Warn())

                viewModel.dispatchIntent(AppProcessIntent.Log(message))

            }
        }

        override fun onMessage(message: String) {

        }
    }

    /**
     * Counts taps over the activity's lifetime and decides which detail launches get the extra
     * flag.
     */
    private var clickCount = 0

    override val adPlacement: AdSlot
        get() = AdPlacements.INTERSTITIAL_22

    override val screenTag: String
        get() = StringFogDecoder.decode("", "")

    override fun onItemClick(holder: ItemHolder, position: Int, item: AppItem) {
        pendingItem = Pair(position, item)
        clickCount++
        g_2.A("", "", Analytics2.getInstance(), StringFogDecoder.decode("", ""))
        if (Logger.verboseEnabled) {
            Logger.log(Logger.Level.WARN, null, StringFogDecoder.decode("", ""), null)
        }
        wasRestored=true
        val i = Intent(this, ProcessDetailActivity::class.java)
        val config =
            com.lorvono.pro.easy.app.ads.AdDisplayManager.loadConfig(AdPlacements.INTERSTITIAL_23)
        // True on every stopInterval-th tap. With an interval of 3, taps 3 and 6 send true and the
        // others send false.
        i.putExtra(StringFogDecoder.decode("", ""), clickCount % config.stopInterval == 0)
        // the keys are blank, so the package, which the next screen needs, is put last and kept
        i.putExtra(StringFogDecoder.decode("", ""), item.packageName)
        startActivity(i)
    }

    /**
     * Returns false exactly once after wasRestored was set, and clears it. Otherwise it returns
     * true unless this instance is a MainActivity.
     */
    override fun isEnabled(): Boolean {
        if (wasRestored) {
            wasRestored = false
            return false
        }
        return (this as Any) !is MainActivity
    }

    /**
     * The listener is removed after the base teardown so the shared AppInfoManager no longer calls
     * into this destroyed activity.
     */
    override fun onDestroy() {
        logClockSkew()
        super.onDestroy()
        AppInfoManager.getInstance().listeners.remove(processListener)
    }
    // Offset between the wall clock and the time since boot.
    fun logClockSkew(): Long {
        val wallClock = System.currentTimeMillis()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // For example, a wall clock of 1,000,000 ms and 400,000 ms since boot give 600,000, the
        // wall-clock time at boot.
        val diff = wallClock - elapsedRealtime
        val diffText = diff.toString()
        b_2.w(b_2.l(wallClock, ' ', elapsedRealtime), ' ', diff, diffText)
        return diff
    }
    override fun onViewReady(savedInstanceState: Bundle?) {
        logClockSkew()
        super.onViewReady(savedInstanceState)
        AppInfoManager.getInstance().listeners.add(processListener)
        Analytics2.getInstance().logEvent(
            StringFogDecoder.decode("", ""), StringFogDecoder.decode("", ""),
            *arrayOf(intentTag, typeName.value)
        )
        PageLogger.log(screenTag)
        AdDisplayManager.preloader.loader.load(AdProvider(this, AdPlacements.INTERSTITIAL_23))
        // Collection is bound to lifecycleScope, so it is cancelled when the activity is
        // destroyed. It is launched before the Load intent below.
        lifecycleScope.launch {
            viewModel.state.collect(StateCollector(this@AppProcessActivity))
        }
        // The retry button sends this same Load intent, so a load can be re-run from the empty
        // view.
        viewModel.dispatchIntent(AppProcessIntent.Load())
        binding?.emptyView?.widgetClickListener = object : EmptyAndRetryView.OnWidgetClickListener{
            override fun onRetryClick(widget: View) {
                viewModel.dispatchIntent(AppProcessIntent.Load())
            }

            // Leaving for the app details screen sets wasRestored, so the next isEnabled call
            // returns false.
            override fun onTextClick(textView: View) {
                val intent = IntentFactory.createAppDetailsIntent()
                startActivity(intent)
                wasRestored=true
            }
        }
    }

    /**
     * Counts the enabled items and formats the number into the label, so 2 enabled out of 5 shows
     * 2. It also reveals the empty view when the adapter's list is empty. It requires adapter to
     * be set, or the !! throws.
     */
    fun updateSelectedCount(items: List<AppItem>) {
        val ctx = binding ?: return
        ctx.countText.text = getString(R.string.ai).format(items.count { it.enabled })
        if (adapter!!.items.isEmpty()) {
            ctx.emptyView.visibility = View.VISIBLE
        }
    }

    /**
     * On return to this activity, for example from the detail screen, the last tapped row is
     * passed to the view model. Nothing is sent before the first tap.
     */
    override fun onRestart() {
        logClockSkew()
        super.onRestart()
        pendingItem?.let { viewModel.dispatchIntent(AppProcessIntent.Restore(it)) }
    }

}
