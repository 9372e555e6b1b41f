/*
 * Stores push scheduling settings in a SharedPreferences file and reads them back with
 * type-checked fallbacks. applyRemoteConfig copies one section of a remote JSON object into that
 * file. It also writes a string into a separate file for each tag in PushConfig2.allowedFirst,
 * then hands group A to RotatingList. The group getters turn stored JSON array strings into tag
 * lists limited to PushConfig2.allowedFirst, with fallbacks when nothing passes. isEnabled and
 * updateStatus derive on/off flags through AppUtils.isAllowed.
 */
package com.lorvono.pro.easy.app.push

import android.content.SharedPreferences
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.lib.utils.AppUtils
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Central repository for push notification configuration, persisted locally.
 */
object PushConfig {
    // Its own file even with the name blank, so the protect period is not read from the install time under the blank key.
    val prefsName = StringFogDecoder.decodeString("", "").ifEmpty { PushConfig::class.java.name }
    /**
     * Each key names both a field in the remote JSON section and the preference it is stored
     * under. minInterval, maxInterval and lastShown hold seconds, while lastPushTime holds
     * milliseconds compared against System.currentTimeMillis.
     */
    val minInterval = StringFogDecoder.decodeString("", "")
    val lastShown = StringFogDecoder.decodeString("", "")
    val maxInterval = StringFogDecoder.decodeString("", "")
    val maxCount = StringFogDecoder.decodeString("", "")
    val groupACsv = StringFogDecoder.decodeString("", "")
    val lastPushTime = StringFogDecoder.decodeString("", "")
    val groupBCsv = StringFogDecoder.decodeString("", "")
    val frequency = StringFogDecoder.decodeString("", "")

    /**
     * Every read of the main file goes through TypedPrefs, so a value stored as another type
     * yields the default instead of throwing.
     */
    fun getPrefs(): SharedPreferences = TypedPrefs(prefs.Prefs.getPreferences(prefsName))
    /**
     * Each tag gets its own file, named by a fixed prefix followed by the tag.
     */
    fun getPrefsFor(tag: String): SharedPreferences = TypedPrefs(prefs.Prefs.getPreferences(StringFogDecoder.decodeString("", "") + tag))

    /**
     * The push files hold all their values under the one blank key here (the keys are hidden strings), so a value
     * read as another type than it was stored gives the default, as the prefs facade does.
     */
    class TypedPrefs(private val prefs: SharedPreferences) : SharedPreferences by prefs {
        // Only the String, Int and Long getters are guarded; getBoolean, getFloat, getStringSet,
        // getAll and edit pass straight to the wrapped prefs by delegation.
        override fun getString(key: String?, defValue: String?): String? =
            try { prefs.getString(key, defValue) } catch (e: ClassCastException) { defValue }
        override fun getInt(key: String?, defValue: Int): Int =
            try { prefs.getInt(key, defValue) } catch (e: ClassCastException) { defValue }
        override fun getLong(key: String?, defValue: Long): Long =
            try { prefs.getLong(key, defValue) } catch (e: ClassCastException) { defValue }
    }

    /**
     * Reads frequency, using 8 when it is absent, which matches what applyRemoteConfig writes when
     * the remote section omits it. The on/off decision is left to AppUtils.isAllowed.
     */
    fun isEnabled(): Boolean {
        val prefs = getPrefs()
        val freq = prefs.getInt(frequency, 8)
        return AppUtils.isAllowed(freq, StringFogDecoder.decodeString("", ""))
    }

    /**
     * Unlike isEnabled, this reads its number through prefs.Prefs instead of the PushConfig file.
     * It then passes the computed flag, together with the key and prefsName, to
     * prefs.Prefs.getBoolean and returns that result.
     */
    fun updateStatus(): Boolean {
        val key = StringFogDecoder.decodeString("", "")
        val enabled = AppUtils.isAllowed(
            prefs.Prefs.getInt(8, StringFogDecoder.decodeString("", ""), null),
            StringFogDecoder.decodeString("", "")
        )
        tb.b_2.a.a(com.applovin.mediation.adapters.b_2.j("", "", tb.b_2.a, "", ""), enabled)
        return prefs.Prefs.getBoolean(key, prefsName, enabled)
    }

    /** The persistent notification is the push toolbar, so the cleaner's summary sits beside it (8002). */
    fun isAlternateStyle(): Boolean = updateStatus()

    /**
     * Does nothing when the section is missing. Otherwise every field is overwritten, so a field
     * absent from the section is reset to its default (1200, 0, 3600, 8, empty, empty, 8) rather
     * than kept.
     */
    fun applyRemoteConfig(json: JSONObject) {
        val section = json.optJSONObject(StringFogDecoder.decodeString("", "")) ?: return
        getPrefs().edit().apply {
            putLong(minInterval, section.optLong(minInterval, 1200L))
            putLong(lastShown, section.optLong(lastShown, 0L))
            putLong(maxInterval, section.optLong(maxInterval, 3600L))
            putInt(maxCount, section.optInt(maxCount, 8))
            putString(groupACsv, section.optString(groupACsv, ""))
            putString(groupBCsv, section.optString(groupBCsv, ""))
            putInt(frequency, section.optInt(frequency, 8))
            apply()
        }
        // apply() updates the in-memory prefs at once, so getGroupA already sees the new list. The
        // blank current restarts the rotation at the first item unless the list holds a blank
        // entry.
        RotatingList.updateItems("", getGroupA())
        // For each allowed tag, the top-level JSON string under the tag plus a fixed suffix goes
        // into that tag's own file. A missing string is stored as empty, replacing the old value.
        for (key in PushConfig2.allowedFirst) {
            val value = json.optString(
                android.support.v4.media.h_2.s(key).append(StringFogDecoder.decodeString("", "")).toString(),
                ""
            )
            getPrefsFor(key).edit().putString(StringFogDecoder.decodeString("", ""), value).apply()
        }
    }

    /**
     * Builds a readable summary of the stored timings. The intervals are seconds turned into
     * Durations, so 1200 prints as 20m and 3600 as 1h. The third figure is the time since
     * lastPushTime, which equals all of now when it is unset. lastShown is printed as a length,
     * not as time since.
     */
    fun describeTimings(): String {
        val now = System.currentTimeMillis()
        val last = TimeUnit.SECONDS.toMillis(getPrefs().getLong(lastShown, 0L))
        val min = TimeUnit.SECONDS.toMillis(getPrefs().getLong(minInterval, 1200L))
        val max = TimeUnit.SECONDS.toMillis(getPrefs().getLong(maxInterval, 3600L))
        return buildString {
            append(StringFogDecoder.decodeString("", ""))
            append(min.toDuration(DurationUnit.MILLISECONDS))
            append(StringFogDecoder.decodeString("", ""))
            append(StringFogDecoder.decodeString("", ""))
            append(max.toDuration(DurationUnit.MILLISECONDS))
            append(StringFogDecoder.decodeString("", ""))
            append(StringFogDecoder.decodeString("", ""))
            append((now - getPrefs().getLong(lastPushTime, 0L)).toDuration(DurationUnit.MILLISECONDS))
            append(StringFogDecoder.decodeString("", ""))
            append(StringFogDecoder.decodeString("", ""))
            append(last.toDuration(DurationUnit.MILLISECONDS))
            append(StringFogDecoder.decodeString("", ""))
        }
    }

    /**
     * The stored value is parsed as a JSON array, and an unparsable or blank string gives an empty
     * one. Entries not in PushConfig2.allowedFirst are dropped, and if none remain, all keys of
     * PushConfig2.codeMap are returned instead. The result is an ArrayList because
     * RotatingList.updateItems takes one.
     */
    fun getGroupA(): ArrayList<String> {
        val csv = getPrefs().getString(groupACsv, "")!!
        val jsonArray = runCatching { JSONArray(csv) }.getOrElse { JSONArray() }
        val list = ArrayList<String>(jsonArray.length())
        for (i in 0 until jsonArray.length()) {
            list += jsonArray.optString(i, "")
        }
        var filtered = ArrayList(list.filter { it in PushConfig2.allowedFirst })
        if (filtered.isEmpty()) {
            filtered = ArrayList(PushConfig2.codeMap.keys)
        }
        return filtered
    }

    /**
     * Parsed like group A and likewise kept only where entries are in PushConfig2.allowedFirst; if
     * none are left, PushConfig2.allowedSecond is returned.
     */
    fun getGroupB(): List<String> {
        val csv = getPrefs().getString(groupBCsv, "")!!
        val jsonArray = runCatching { JSONArray(csv) }.getOrElse { JSONArray() }
        val list = ArrayList<String>(jsonArray.length())
        for (i in 0 until jsonArray.length()) {
            list += jsonArray.optString(i, "")
        }
        val filtered = list.filter { it in PushConfig2.allowedFirst }
        return if (filtered.isNotEmpty()) filtered else PushConfig2.allowedSecond
    }

    object Defaults {
        const val value = 0
    }

    object Tags

    object Defaults2
}
