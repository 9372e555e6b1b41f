/*
 * Holds the app's feature configuration as a ScanResult, built either from a JSON object given to
 * loadConfig or from string-array resources in defaultConfig. The init block rebuilds config from
 * a JSON string kept in Prefs and uses the defaults if that fails. Every string list on both paths
 * goes through isAllowedFeature, which calls isEnabledFor, so features in its first group never
 * reach config.
 */
package app.config2

import app.action.CardListProvider
import app.report.ScanResult
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.ContextHolder
import com.lorvono.pro.got.seven.R
import org.json.JSONException
import org.json.JSONObject
import prefs.Prefs

object RemoteConfig {
    val tag: String = StringFogDecoder.decodeString("", "")
    /**
     * Set during init; later loadConfig calls replace it, but a call that throws partway through
     * keeps the previous value.
     */
    var config: ScanResult? = null

    init {
        // Restore the cached config; fall back to the bundled defaults when it is missing or invalid
        val cached = Prefs.getString(StringFogDecoder.decodeString("", ""), null)
        // Any exception lands in the catch, whether from building the JSONObject out of a missing
        // or unparsable cached string or from a JSONException thrown inside loadConfig.
        try {
            loadConfig(JSONObject(cached))
        } catch (e: Exception) {
            config = defaultConfig()
            Logger.info(
                StringFogDecoder.decodeString("", ""),
                StringFogDecoder.decodeString("", "")
            )
        }
    }

    @Throws(JSONException::class)
    fun loadConfig(obj: JSONObject?) {
        // The JSON is stored before any field is read, so it is saved even if parsing throws
        // later. A null object stores an empty string, which JSONObject cannot parse.
        val strCache = obj?.toString() ?: ""
        Prefs.putString(tag, strCache, null)
        if (obj == null) {
            config = defaultConfig()
            Logger.info(
                StringFogDecoder.decodeString("", ""),
                StringFogDecoder.decodeString("", "")
            )
            return
        }

        val privateApis = obj.optJSONArray(StringFogDecoder.decodeString("", "")).let { arr ->
            if (arr != null) List(arr.length()) { i -> arr.getString(i) } else emptyList()
        }
        // Remote keys mapped to card types; unknown keys are dropped
        val privateApiToCardType = mapOf(
            StringFogDecoder.decodeString("", "") to CardListProvider.TYPE_1,
            StringFogDecoder.decodeString("", "") to CardListProvider.TYPE_2,
            StringFogDecoder.decodeString("", "") to CardListProvider.TYPE_3,
            StringFogDecoder.decodeString("", "") to CardListProvider.TYPE_5,
            StringFogDecoder.decodeString("", "") to CardListProvider.TYPE_6,
            StringFogDecoder.decodeString("", "") to CardListProvider.TYPE_7,
            StringFogDecoder.decodeString("", "") to CardListProvider.TYPE_8,
            StringFogDecoder.decodeString("", "") to CardListProvider.TYPE_9,
            StringFogDecoder.decodeString("", "") to CardListProvider.TYPE_10,
            StringFogDecoder.decodeString("", "") to CardListProvider.TYPE_4
        )
        // A name with no key in the map is dropped, so a list of only unknown names gives an empty
        // list. These entries are not passed through isAllowedFeature.
        val privateApisList = privateApis.mapNotNull { privateApiToCardType[it] }

        // The arguments are positional, so the twelve lists must follow ScanResult's constructor
        // order and the order used in defaultConfig, with the card types third.
        config = ScanResult(
            parseStringList(StringFogDecoder.decodeString("", ""), obj),

            parseStringList(StringFogDecoder.decodeString("", ""), obj),
            ArrayList(privateApisList),
            parseStringList(StringFogDecoder.decodeString("", ""), obj),

            parseStringList(StringFogDecoder.decodeString("", ""), obj),
            parseStringList(StringFogDecoder.decodeString("", ""), obj),
            parseStringList(StringFogDecoder.decodeString("", ""), obj),

            parseStringList(StringFogDecoder.decodeString("", ""), obj),
            parseStringList(StringFogDecoder.decodeString("", ""), obj),
            parseStringList(StringFogDecoder.decodeString("", ""), obj),
            parseStringList(StringFogDecoder.decodeString("", ""), obj),
            parseStringList(StringFogDecoder.decodeString("", ""), obj),
        )

        Logger.info(
            StringFogDecoder.decodeString("", ""),
            StringFogDecoder.decodeString("", "") + obj
        )
    }
    @Throws(JSONException::class)
    fun parseStringList(key: String, obj: JSONObject): List<String> {
        // A missing key or a non-array value gives an empty list instead of throwing.
        val jsonObj = obj.optJSONArray(key) ?: return emptyList()
        // Card keys are hidden strings, all blank here: an empty entry is kept like any other key.
        return List(jsonObj.length()) { jsonObj.getString(it) }.filter { isAllowedFeature(it) }
    }

    fun defaultConfig(): ScanResult {
        // ContextHolder.context must be set before RemoteConfig is first used, because init may
        // call this method.
        val res = ContextHolder.context.resources

        fun getStringList(id: Int) = res.getStringArray(id).toList().filter { isAllowedFeature(it) }

        // The third list is read as numbers, so each entry of R.array.n must be a decimal integer
        // or toInt throws NumberFormatException. Unlike the other lists, it is not filtered.
        return ScanResult(
            getStringList(R.array.f),

            getStringList(R.array.g),
            ArrayList(res.getStringArray(R.array.n).map { it.toInt() }),
            getStringList(R.array.l),

            getStringList(R.array.d),
            getStringList(R.array.h),
            getStringList(R.array.o),

            getStringList(R.array.e),
            getStringList(R.array.k),
            getStringList(R.array.i),
            getStringList(R.array.c),
            getStringList(R.array.m),
            )
    }

    /**
     * Returns enabledByDefault when feature is in groups and true otherwise. For example,
     * "flashlight" in a group passed with false gives false and logs a warning.
     */
    fun isEnabledFor(feature: String, groups: List<String>, enabledByDefault: Boolean): Boolean {
        if (feature in groups) {
            if (!enabledByDefault) {
                Logger.warn(
                    StringFogDecoder.decodeString("", ""),
                    feature +
                            StringFogDecoder.decodeString("", "")
                )
            }
            return enabledByDefault
        }
        return true
    }

    /**
     * listOf evaluates all four checks before all runs. Only the first group can reject a feature,
     * because isEnabledFor returns true for any group passed with true: "calculator" gives false
     * and "antivirus" gives true.
     */
    fun isAllowedFeature(feature: String): Boolean = listOf(
        // Hidden names are blank like the keys they are checked against: a blank key is not one of them.
        isEnabledFor(feature, listOf("", "", "unit_converter", "led_light", "flashlight", "calculator").filter { it.isNotEmpty() }, false),
        isEnabledFor(feature, listOf("antivirus"), true),
        isEnabledFor(feature, listOf("battery_info", "app_uninstall", "empty_folder_clean", "app_process", "device_info", "permission_manager"), true),
        isEnabledFor(feature, listOf(StringFogDecoder.decodeString("", "")), true),
    ).all { it }

}
