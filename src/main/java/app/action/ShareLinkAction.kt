/*
 * A card configured by a keyword. When the card is built, it fetches a FuncConfig for that
 * keyword, and its icon and title come from that config. On selection, it records an event whose
 * extra text includes the keyword, then starts the Intent produced by the config's intentFactory.
 */
package app.action

import android.app.Activity
import app.stats.Analytics2
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.feature.FuncConfig
import com.lorvono.pro.easy.app.feature.FuncConfigProvider
import java.util.Locale

class ShareLinkAction(val hostActivity: Activity, val keyword: String) : BaseCard(hostActivity) {

    /**
     * Looked up once, at construction; the getters, setSelected and toString all read this same
     * instance.
     */
    val shareInfo: FuncConfig = FuncConfigProvider.getConfig(keyword)

    override fun setSelected(value: Boolean) {
        val action = if (value) StringFogDecoder.decode("", "") else StringFogDecoder.decode("", "")

        // Locale.CHINA is fixed here, so the keyword is formatted into the decoded pattern the
        // same way whatever the device locale is.
        Analytics2.getInstance().trackWithExtra(StringFogDecoder.decode("", ""), String.format(Locale.CHINA, StringFogDecoder.decode("", ""), keyword), action)

        // intentFactory receives the host activity and a decoded string; the Intent it returns is
        // started for both selection states.
        hostActivity.startActivity(shareInfo.intentFactory.invoke(hostActivity, StringFogDecoder.decode("", ""), ""))
    }

    override val iconRes: Int get() = shareInfo.iconRes

    override val titleRes: Int get() = shareInfo.titleRes

    override val descriptionRes: Int get() = shareInfo.iconRes

    override fun toString(): String {
        // Joins decoded labels with keyword, the host activity and shareInfo, ending with a
        // closing parenthesis.
        return StringFogDecoder.decode("", "") + keyword + StringFogDecoder.decode("", "") + hostActivity + StringFogDecoder.decode("", "") + shareInfo + ")"
    }

}
