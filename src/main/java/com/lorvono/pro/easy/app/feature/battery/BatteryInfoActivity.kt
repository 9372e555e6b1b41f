/*
 * Shows a battery information screen on top of BaseBatteryFuncActivity. onViewReady fills four
 * icon-and-title rows, observes the view model result through a ScanCallback and registers a
 * listener with the shared BatteryStatus list. When a status intent already exists, it also
 * launches a refresh on the IO dispatcher. onDestroy cancels any animator and removes the same
 * listener instance, so the add and the remove must stay paired to keep the shared list from
 * holding a destroyed activity.
 */
package com.lorvono.pro.easy.app.feature.battery

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.BatteryManager
import android.os.SystemClock
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.lorvono.pro.easy.app.feature.battery.BatteryViewModel as BatteryInfoViewModel
import com.jallazo.AdSlot
import com.applovin.mediation.adapters.b_2
import com.lorvono.pro.easy.app.LazyBindingFactory
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.ads.AdPlacements
import com.lorvono.pro.easy.app.feature.BaseBatteryFuncActivity
import com.lorvono.pro.easy.app.feature.ScanCallback
import com.lorvono.pro.easy.app.fc.util.BatteryStatus
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.ContextHolder
import com.lorvono.pro.got.seven.R
import app.binding.BaseHomeScreenBinding
import app.binding.ImageTextsBindingBase
import logging.PageLogger
import app.stats.Analytics2
import kotlin.math.abs
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class BatteryInfoActivity : BaseBatteryFuncActivity<BaseHomeScreenBinding>() {

    companion object {}
    override fun getLayoutResId(): Int
        = R.layout.a3

    /**
     * getBinding casts the lazily built value, so the factory created with argument 3 must produce
     * a BaseHomeScreenBinding or the first access throws ClassCastException.
     */
    private val bindingDelegate = lazy(LazyBindingFactory<Any>(this, 3))

    fun getBinding(): BaseHomeScreenBinding
        = bindingDelegate.value as BaseHomeScreenBinding

    val viewModel: BatteryInfoViewModel by viewModels()

    override fun getTitleResId(): Int
        = R.string.f8


    override val screenTag: String
        get() = StringFogDecoder.decodeString("", "")

    @SuppressLint("", "UseCompatLoadingForDrawables")
    override fun onViewReady(savedInstanceState: Bundle?) {
        // The clock offset is taken before the base setup runs, and again in onDestroy, so the two
        // values bracket the screen's lifetime.
        logClockOffset()
        super.onViewReady(savedInstanceState)
        PageLogger.logPage(screenTag)

        setupToolbar()

        bindItem(getBinding().firstRow, R.drawable.ea, R.string.aw)
        bindItem(getBinding().secondRow, R.drawable.ei, R.string.bb)
        bindItem(getBinding().thirdRow, R.drawable.ej, R.string.bd)
        bindItem(getBinding().fourthRow, R.drawable.ek, R.string.bf)
        // The observer is bound to this activity's lifecycle, so results stop arriving once it is
        // destroyed.
        viewModel.result.observe(this, Observer(ScanCallback(this, 1)::invoke))
        BatteryStatus.listeners.add(updateListener)
        // Without a status intent no refresh is launched here.
        if (BatteryStatus.getStatusIntent() != null) {
            viewModel.viewModelScope.launch(Dispatchers.IO, block = RefreshBatteryInfoContinuation(viewModel, null))
        }

        Analytics2.getInstance().trackExpanded(
            StringFogDecoder.decodeString("", ""),
            StringFogDecoder.decodeString("", ""),
            intentTag,
            typeName.value
        )
    }

    /**
     * Property initializers run during construction, before onViewReady is called, so this value
     * is non-null when it is added. Keeping one stored instance lets onDestroy remove exactly the
     * object that was added.
     */
    private val updateListener = BatteryResultMapper(this)

    override fun onDestroy() {
        logClockOffset()
        super.onDestroy()
        // Cancelling and then removing the update listeners keeps later frames from reaching the
        // binding of a destroyed activity.
        animator?.let {
            it.cancel()
            it.removeAllUpdateListeners()
        }
        BatteryStatus.listeners.remove(updateListener)
    }

    private fun bindItem(item: ImageTextsBindingBase, iconRes: Int, titleRes: Int) {
        item.iconView.setImageResource(iconRes)
        item.titleText.text = getText(titleRes)
    }

    /**
     * Stays null until an animation is assigned; onDestroy checks it before cleanup.
     */
    var animator: ValueAnimator? = null
    var isAnimating = false

    override val adPlacement: AdSlot
        get() = AdPlacements.INTERSTITIAL_19

    /**
     * offset is wall-clock time minus time since boot. For example, now 1,000,000 ms and elapsed
     * 400,000 ms give 600,000, and both readings and the offset are passed on in one call.
     */
    private fun logClockOffset(): Long {
        val now = System.currentTimeMillis()
        val elapsed = SystemClock.elapsedRealtime()
        val offset = now - elapsed
        val offsetText = offset.toString()
        b_2.w(b_2.l(now, ' ', elapsed), ' ', offset, offsetText)
        return offset
    }
}
