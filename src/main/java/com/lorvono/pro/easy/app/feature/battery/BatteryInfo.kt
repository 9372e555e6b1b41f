/*
 * Holds one snapshot of battery readings and maps the raw BatteryManager status and health codes
 * to string resource ids. Any code without its own branch falls back to one shared resource id.
 * toString renders the snapshot as JSON and resolves both labels through the context from
 * ContextHolder, so that context must be set before it is called.
 */
package com.lorvono.pro.easy.app.feature.battery

import android.os.BatteryManager
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.lib.utils.ContextHolder
import com.lorvono.pro.got.seven.R
import org.json.JSONObject

class BatteryInfo(
    val level: Int,
    val status: Int,
    val health: Int,
    val temperature: Int,
    val voltage: Int,
    val plugType: Int,
    val technology: String,
    val capacity:Int,
    val estimatedMinutes: Int,
) {
    /**
     * A status with no branch, such as BATTERY_STATUS_UNKNOWN, yields the same fallback id that
     * healthLabel uses for unknown health codes.
     */
    val statusLabel
        get() = when (status) {
            BatteryManager.BATTERY_STATUS_CHARGING -> R.string.b8
            BatteryManager.BATTERY_STATUS_DISCHARGING -> R.string.b9
            BatteryManager.BATTERY_STATUS_NOT_CHARGING -> R.string.ba
            BatteryManager.BATTERY_STATUS_FULL -> R.string.b_
            else -> R.string.be
        }

    /**
     * BATTERY_HEALTH_UNKNOWN and any newer health constant reach the else branch.
     */
    val healthLabel
        get() = when (health) {
            BatteryManager.BATTERY_HEALTH_GOOD -> R.string.b3
            BatteryManager.BATTERY_HEALTH_OVERHEAT -> R.string.b5
            BatteryManager.BATTERY_HEALTH_DEAD -> R.string.b1
            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> R.string.b4
            BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> R.string.b6
            BatteryManager.BATTERY_HEALTH_COLD -> R.string.b0
            else -> R.string.be
        }

    override fun toString(): String {
        val json = JSONObject()
        // runCatching swallows any exception thrown here, such as a failed getString, so the JSON
        // then holds only the keys put before the failure; plugType is never written.
        runCatching {
            json.put(StringFogDecoder.decodeString("", ""), level)
            json.put(StringFogDecoder.decodeString("", ""), status)
            json.put(StringFogDecoder.decodeString("", ""), ContextHolder.getContext().getString(statusLabel))
            json.put(StringFogDecoder.decodeString("", ""), health)
            json.put(StringFogDecoder.decodeString("", ""), ContextHolder.getContext().getString(healthLabel))
            json.put(StringFogDecoder.decodeString("", ""), temperature)
            json.put(StringFogDecoder.decodeString("", ""), voltage)
            json.put(StringFogDecoder.decodeString("", ""), technology)
            json.put(StringFogDecoder.decodeString("", ""), capacity)
            json.put(StringFogDecoder.decodeString("", ""), estimatedMinutes)
        }
        // The argument 2 indents each nested level by two spaces in the output.
        return json.toString(2)
    }
}
