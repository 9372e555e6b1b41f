/*
 * Builds one BatteryInfo from BatteryManager's charge counter, BatteryStatus's capacity and
 * percent, and the extras of BatteryStatus's status intent. The result goes out through postValue,
 * so this may run on any thread. The capacity falls back to a figure derived from the charge
 * counter, and the time estimate uses the larger of two charge figures.
 */
package com.lorvono.pro.easy.app.feature.battery

import android.os.BatteryManager
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.fc.util.BatteryStatus
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.ContextHolder
import com.lorvono.pro.easy.app.feature.battery.BatteryViewModel as BatteryInfoViewModel
import kotlin.coroutines.Continuation
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the battery from the last battery broadcast into [viewModel]'s result; run when the screen opens and on each
 * battery broadcast ([BatteryResultMapper]). [completion] is not used.
 */
class RefreshBatteryInfoContinuation(
    private val viewModel: BatteryInfoViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = ContextHolder.getContext().getSystemService(
            StringFogDecoder.decodeString("", "")
        ) as? BatteryManager // the service's name is hidden (blank here): no manager, the charge counter is unknown
        val batteryCapacity = BatteryStatus.getBatteryCapacity()
        val chargeCounter = manager?.getIntProperty(
            BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER
        ) ?: 0
        // BatteryStatus's capacity is used when positive. Otherwise the charge counter (in
        // microampere-hours) over 1000 is divided by the charge fraction; for example, 2,000,000
        // at 50% gives 2000 / 0.5 = 4000.
        val designedCapacity =
            (if (batteryCapacity > 0.0) batteryCapacity
            else chargeCounter / 1000.0 / (BatteryStatus.getBatteryPercent() / 100.0)).toInt()
        // Capacity times percent, truncated, then times 1000 to match the charge counter's scale:
        // 4000 at 50% gives 2000, then 2,000,000.
        val currentCapacity =
            (batteryCapacity * BatteryStatus.getBatteryPercent() / 100.0f).toInt() * 1000
        // The larger of the two figures, floored at 0 so that a negative reading cannot go
        // through.
        var maxCharge = kotlin.math.max(chargeCounter, currentCapacity)
        maxCharge = kotlin.math.max(maxCharge, 0)
        // Minutes are charge / 400,000 * 60, truncated, so 2,000,000 gives 300; the result is -1
        // when there is no positive charge figure.
        val estimatedMinutes =
            if (maxCharge > 0) (maxCharge.toDouble() / 400_000.0 * 60.0).toInt() else -1
        Logger.debug(
            BatteryInfoViewModel.TAG,
            StringFogDecoder.decodeString("", "") + chargeCounter,
            StringFogDecoder.decodeString("", "") + currentCapacity
        )
        // Each field reads the status intent again. When there is none, the field takes its
        // default: 0, unknown status or health, or empty technology. The temperature extra is
        // divided by ten and truncated, so 315 becomes 31.
        viewModel.resultData.postValue(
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
                        // Integer division on each pass: 4,200,000 becomes 4200 and the loop
                        // stops, since 4200 is within 5500.
                        vRaw /= 1000
                    }
                    vRaw
                } ?: 0,
                plugType = BatteryStatus.getStatusIntent()?.getIntExtra(
                    StringFogDecoder.decodeString("", ""), 0
                ) ?: 0,
                technology = BatteryStatus.getStatusIntent()?.getStringExtra(
                    StringFogDecoder.decodeString("", "")
                ) ?: "",
                capacity = designedCapacity,
                estimatedMinutes = estimatedMinutes,
            )
        )
    }
}
