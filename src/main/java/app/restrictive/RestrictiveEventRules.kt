/*
 * Keeps restrictive-data rules parsed from the app settings that the Facebook SDK fetched, and
 * answers which rule type applies to an event parameter. loadRestrictiveRules clears and refills
 * rules and processEventNames from a JSON object keyed by event name, and getMatchedRuleType then
 * searches a copy of rules. Both methods return at once when CrashGuard.isTracked reports this
 * object, and they pass non-Exception Throwables to CrashGuard.reportCrash.
 */
package app.restrictive

import android.util.Log
import app.annotation.CrashGuarded
import app.crash.CrashGuard
import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArraySet

@CrashGuarded
object RestrictiveEventRules {
    /**
     * Each rule holds one event name and its parameter map, and only loadRestrictiveRules fills
     * this list.
     */
    val rules = ArrayList<RestrictiveRule>()
    val tag: String =
        RestrictiveEventRules::class.java.canonicalName
    /**
     * Holds the names of events whose settings entry has a process_event_name key, whether or not
     * they also have a rule.
     */
    val processEventNames = CopyOnWriteArraySet<String>()
    var enabled = false

    fun getMatchedRuleType(eventName: String?, paramName: String?): String? {
        if (CrashGuard.isTracked(this)) {
            return null
        }
        try {
            // Iterates a copy because loadRestrictiveRules clears and refills rules. The first
            // rule matching both names wins: a rule for purchase with {email: "1"} gives "1" for
            // (purchase, email). A null eventName or paramName never matches.
            ArrayList(rules).forEachIndexed { index, rule ->

                if (rule != null && eventName == rule.eventName) {
                    for (key in rule.restrictiveParams.keys) {
                        if (paramName == key) {
                            return rule.restrictiveParams[key]
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.w(tag, "getMatchedRuleType failed", e)
        } catch (t: Throwable) {
            CrashGuard.reportCrash(this, t)
        }
        return null
    }

    fun loadRestrictiveRules() {
        if (CrashGuard.isTracked(this)) {
            return
        }
        try {
            val appId = FacebookSdk.getApplicationId()
            val appSettings: FetchedAppSettings = FetchedAppSettingsManager.queryAppSettings(appId, false) ?: return
            val jsonString: String? = appSettings.restrictiveDataSetting
            // When settings are missing or empty, the method returns early and the previous rules
            // and names stay in place.
            if (jsonString == null || jsonString.isEmpty()) {
                return
            }
            val respJSON = JSONObject(jsonString)
            // Both collections are emptied before parsing, so an exception partway through leaves
            // only the entries added up to that point.
            rules.clear()
            processEventNames.clear()
            val names: Iterator<String> = respJSON.keys()
            while (names.hasNext()) {
                val name: String = names.next()
                val restrictiveParamJSON: JSONObject = respJSON.getJSONObject(name) ?: continue
                val rule = RestrictiveRule(name, HashMap())
                val restrictiveParamJson: JSONObject? =
                    restrictiveParamJSON.optJSONObject("restrictive_param")
                // An entry without restrictive_param adds no rule, but it can still add its name
                // to processEventNames below.
                if (restrictiveParamJson != null) {
                    rule.restrictiveParams = Utility.convertJSONObjectToStringMap(restrictiveParamJson)
                    rules.add(rule)
                }
                if (restrictiveParamJSON.has("process_event_name")) {
                    processEventNames.add(name)
                }
            }
        } catch (e: Exception) {
        } catch (t: Throwable) {
            CrashGuard.reportCrash(this, t)
        }
    }

    /**
     * restrictiveParams starts as the given map, and loadRestrictiveRules replaces it with the
     * converted settings map.
     */
    class RestrictiveRule(val eventName: String, restriveParams: HashMap<String, String>) {
        var restrictiveParams: Map<String, String> = restriveParams
    }
}
