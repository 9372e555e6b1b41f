/*
 * Turns the feature config found by key into a CardAction whose texts and icon are that config's
 * resources. A click logs an analytics event carrying the key and url, opens the activity built by
 * the config's intent factory, then finishes the host activity.
 */
package app.launcher

import android.app.Activity
import android.view.View
import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.app.feature.FuncConfigProvider
import app.stats.Analytics2

class ActivityLauncher(
    private val activity: Activity,
    private val key: String,
    private val url: String
) : CardAction {

    private val config = FuncConfigProvider.getConfig(key)
    override fun getLabel() = key

    override fun getTitleRes() = config.titleRes

    override fun getSummaryRes() = config.summaryRes

    override fun getActionRes() = config.positiveRes

    override fun getIconRes() = config.iconRes

    override fun getType() = 0

    override fun isVisible() = true

    override fun onClick(v: View?) {
        Analytics2.getInstance().trackWithExtra(
            StringHelper.decodeString("", ""),
            key + StringHelper.decodeString("", ""),
            url
        )
        activity.startActivity(config.intentFactory.invoke(activity, StringHelper.decodeString("", ""), url))
        // Finishing after startActivity takes this screen off the back stack, so Back from the
        // opened activity does not return here.
        activity.finish()
    }

}
