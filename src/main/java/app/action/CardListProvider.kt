/*
 * Turns the remotely loaded configuration into the list of cards to show. The configuration is
 * read once at construction. Every read of cards rebuilds new card instances from its paths,
 * skipping a fixed set of excluded names. The companion holds numeric type codes and named aliases
 * for them.
 */
package app.action

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.config2.RemoteConfig
import app.report.ScanResult
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.lib.log.Logger

/**
 * 解析配置并生成Card列表。
 */
class CardListProvider(activity: FragmentActivity) {
    val activity: Activity = activity
    /**
     * The !! throws NullPointerException if the remote config has not been loaded before this
     * provider is created.
     */
    val settings: ScanResult = RemoteConfig.config!!

    /**
     * No caching: every access calls filterCards again and creates new card objects.
     */
    val cards: ArrayList<BaseCard> get() {
        return filterCards(settings.paths)
    }

    fun filterCards( paths: List<String>): ArrayList<BaseCard> {
        var items = ArrayList<BaseCard>()
        // Walks the paths by index so the resulting cards keep the configured order; unknown keys
        // are dropped because createCard returns null for them.
        for (i in paths.indices) {
            val path: String = paths.get(i)
            // Two of these names are hidden strings, blank here like every card key: they must not drop the blank keys.
            if ((listOf("", "", "unit_converter", "led_light", "flashlight", "calculator").contains(path)) && path.isNotEmpty()) continue
            val cards: BaseCard? = BaseCard.createCard(activity, paths.get(i))
            if (cards != null) {
                items.add(cards)
            }
        }
        // Logs the final list after filtering, so excluded and unknown keys never appear in it.
        Logger.debug(StringFogDecoder.decode("", ""), StringFogDecoder.decode("", "") + items)
        return items
    }

    companion object CardListCompanion {
        const val TYPE_1: Int = 1
        const val TYPE_2: Int = 2
        const val TYPE_3: Int = 3
        const val TYPE_4: Int = 4
        const val TYPE_5: Int = 5
        const val TYPE_6: Int = 6
        const val TYPE_7: Int = 7
        const val TYPE_8: Int = 8
        const val TYPE_9: Int = 9
        const val TYPE_10: Int = 10
        /**
         * Each named alias is one of the numeric codes above, for example TYPE_FOLDER_LIST equals
         * 8 and TYPE_RECENT_LIST equals 10.
         */
        const val TYPE_SCAN_ITEMS = TYPE_1
        const val TYPE_RESULT_ITEMS = TYPE_2
        const val TYPE_CATEGORY_LIST = TYPE_3
        const val TYPE_EMPTY_TOOL = TYPE_4
        const val TYPE_PANEL_ONE = TYPE_5
        const val TYPE_PANEL_TWO = TYPE_6
        const val TYPE_FILE_TYPE_LIST = TYPE_7
        const val TYPE_FOLDER_LIST = TYPE_8
        const val TYPE_MEDIA_LIST = TYPE_9
        const val TYPE_RECENT_LIST = TYPE_10
    }
}
