package com.lorvono.pro.easy.app.feature.battery

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.BatteryManager
import android.os.SystemClock
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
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

    companion object
    override fun getLayoutResId(): Int
        = R.layout.a3

    private val bindingDelegate = lazy(LazyBindingFactory<Any>(this, 3))

    val binding: BaseHomeScreenBinding
        get() = bindingDelegate.value as BaseHomeScreenBinding

    private val viewModel: BatteryInfoViewModel by viewModels()

    override fun getTitleResId(): Int
        = R.string.f8


    override val screenTag: String
        get() = StringFogDecoder.decodeString("", "")

    @SuppressLint("", "UseCompatLoadingForDrawables")
    override fun onViewReady(savedInstanceState: Bundle?) {
        logClockOffset()
        super.onViewReady(savedInstanceState)
        PageLogger.logPage(screenTag)

        setupToolbar()

        bindItem(binding.firstRow, R.drawable.ea, R.string.aw)
        bindItem(binding.secondRow, R.drawable.ei, R.string.bb)
        bindItem(binding.thirdRow, R.drawable.ej, R.string.bd)
        bindItem(binding.fourthRow, R.drawable.ek, R.string.bf)
        viewModel.result.observe(this, Observer(ScanCallback(this, 1)))
        BatteryStatus.listeners.add(updateListener)
        if (BatteryStatus.getStatusIntent() != null) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                val manager = ContextHolder.getContext().getSystemService(
                    StringFogDecoder.decodeString("", "")
                ) as BatteryManager
                val batteryCapacity = BatteryStatus.getBatteryCapacity()
                val chargeCounter = manager.getIntProperty(
                    BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER
                )
                val designedCapacity =
                    (if (batteryCapacity > 0.0) batteryCapacity
                    else chargeCounter / 1000.0 / (BatteryStatus.getBatteryPercent() / 100.0)).toInt()
                val currentCapacity =
                    (batteryCapacity * BatteryStatus.getBatteryPercent() / 100.0f).toInt() * 1000
                var maxCharge = kotlin.math.max(chargeCounter, currentCapacity)
                maxCharge = kotlin.math.max(maxCharge, 0)
                val estimatedMinutes =
                    if (maxCharge > 0) (maxCharge.toDouble() / 400_000.0 * 60.0).toInt() else -1
                Logger.debug(
                    BatteryInfoViewModel.TAG,
                    StringFogDecoder.decodeString("", "") + chargeCounter,
                    StringFogDecoder.decodeString("", "") + currentCapacity
                )
                viewModel.resultData.i(
                    BatteryInfo(
                        level = BatteryStatus.getStatusIntent()?.getIntExtra(
                            StringFogDecoder.decodeString("", ""), 0
                        ) ?: 0,
                        status = BatteryStatus.getStatusIntent()?.getIntExtra(
                            StringFogDecoder.decodeString("", ""),
                            BatteryManager.BATTERY_STATUS_UNKNOWN
                        ) ?: BatteryManager.BATTERY_STATUS_UNKNOWN,
                        health = BatteryStatus.getStatusIntent()?.getIntExtra(
                            StringFogDecoder.decodeString("", ""),
                            BatteryManager.BATTERY_HEALTH_UNKNOWN
                        ) ?: BatteryManager.BATTERY_HEALTH_UNKNOWN,
                        temperature = ((BatteryStatus.getStatusIntent()?.getIntExtra(
                            StringFogDecoder.decodeString("", ""), 0
                        ) ?: 0) / 10.0f).toInt(),
                        voltage = BatteryStatus.getStatusIntent()?.let {
                            var vRaw = it.getIntExtra(
                                StringFogDecoder.decodeString("", ""), 0
                            )
                            // scale readings reported in a larger unit down to millivolts
                            while (abs(vRaw) > 5500) {
                                vRaw /= 1000
                            }
                            vRaw
                        } ?: 0,
                        technology = BatteryStatus.getStatusIntent()?.getStringExtra(
                            StringFogDecoder.decodeString("", "")
                        ) ?: "",
                        capacity = designedCapacity,
                        estimatedMinutes = estimatedMinutes,
                    )
                )
            }
        }

        Analytics2.getInstance().trackExpanded(
            StringFogDecoder.decodeString("", ""),
            StringFogDecoder.decodeString("", ""),
            intentTag,
            typeName.value
        )
    }

    private val updateListener = BatteryResultMapper(this)

    override fun onDestroy() {
        logClockOffset()
        super.onDestroy()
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

    var animator: ValueAnimator? = null
    var isAnimating = false

    override fun getAdPlacement(): AdSlot {
        return AdPlacements.INTERSTITIAL_19
    }

    private fun logClockOffset(): Long {
        val now = System.currentTimeMillis()
        val elapsed = SystemClock.elapsedRealtime()
        val offset = now - elapsed
        val offsetText = offset.toString()
        b_2.w(b_2.l(now, ' ', elapsed), ' ', offset, offsetText)
        return offset
    }
}
