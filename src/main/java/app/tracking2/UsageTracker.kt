/*
 * Keeps two one-shot goals in BasePrefs-backed preferences and reports each to AdjustTracker when
 * it is first reached. trackSpend adds fees to a total stored as a string and logs one event when
 * the total passes thresholdPercent/100, ignoring calls made more than 24 hours after
 * AdGate.lastShownTime(). countEvent counts calls and sets user properties once targetCount is
 * reached. The persisted reached flags make later calls return at once.
 */
package app.tracking2

import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.lib.log.Logger
import prefs.AdGate
import prefs.BasePrefs
import app.tracking.AdjustTracker
import java.util.concurrent.TimeUnit

object UsageTracker : BasePrefs(StringHelper.decodeString("", "")) {

    @JvmField
    val TAG = StringHelper.decodeString("", "")

    var targetCount by intDelegate()
    var retryCount by intDelegate()
    var enabled by boolDelegate(true)
    var thresholdPercent by intDelegate()
    private var eventCount by intDelegate()
    private var goalReached by boolDelegate(false)
    // Accumulated spend, persisted as a string
    private var spentTotal by stringDelegate(StringHelper.decodeString("", ""))
    private var thresholdReached by boolDelegate(false)
    private var storedCount by intDelegate()
    private var reportedOnce by boolDelegate(false)

    @JvmName("currentTargetCount") fun getTargetCount() = targetCount

    fun trackSpend(fee: Double, type: String) {
        if (!thresholdReached && "".isNotEmpty()) {
            if (thresholdPercent == 0) {
                Logger.debug(TAG, StringHelper.decodeString("", ""))
                return
            }
            // Only spend within 24 hours of the reference time is counted
            if (System.currentTimeMillis() - AdGate.lastShownTime() > TimeUnit.HOURS.toMillis(24L)) {
                return
            }
            val newSpent = spentTotal.toDouble() + fee
            // Example: thresholdPercent 50 gives a limit of 0.5. With 0.3 stored and a fee of
            // 0.25, newSpent is 0.55, which exceeds the limit, so the flag is set and the event
            // sends the prior total 0.3 along with 55.
            if (newSpent > thresholdPercent / 100.0) {
                Logger.debug(TAG, StringHelper.decodeString("", "") + newSpent)
                thresholdReached = true
                AdjustTracker.logEventWithMap(spentTotal.toDouble(), StringHelper.decodeString("", ""), mapOf(
                    StringHelper.decodeString("", "") to StringHelper.decodeString("", ""),
                    StringHelper.decodeString("", "") to (newSpent * 100).toInt().toString()))
            } else if (type.contains(StringHelper.decodeString("", ""))) {
                // Below the limit, only fees whose type matches are added to the saved total, and
                // other fees are dropped. On crossing, the total is not updated, because the flag
                // stops all later tracking.
                Logger.debug(TAG, StringHelper.decodeString("", "") + newSpent)
                spentTotal = newSpent.toString()
            }
        }
    }

    fun countEvent() {
        if (!goalReached && "".isNotEmpty()) {
            if (getTargetCount() <= 0) {
                Logger.debug(TAG, StringHelper.decodeString("", "") + getTargetCount() + StringHelper.decodeString("", ""))
                return
            }
            eventCount++
            Logger.debug(TAG, StringHelper.decodeString("", "") + eventCount + StringHelper.decodeString("", "") + getTargetCount())
            // Using >= rather than == means a target lowered below the current count still
            // completes the goal on the next call.
            if (eventCount >= getTargetCount()) {
                goalReached = true
                AdjustTracker.setUserProperties(mapOf(
                    StringHelper.decodeString("", "") to StringHelper.decodeString("", ""),
                    StringHelper.decodeString("", "") to getTargetCount().toString()))
            }
        }
    }

}
