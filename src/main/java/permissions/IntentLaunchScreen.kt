/*
 * Looks up a configuration by the key given at construction and answers each resource query from
 * one of its fields, with the key itself as the label. Confirm builds an Intent through the
 * config's intentFactory and starts it, then calls onDone; dismiss finishes its activity, then
 * calls onDismissed.
 */
package permissions

import androidx.fragment.app.FragmentActivity
import com.lorvono.pro.easy.app.dialog.ExitActionCallback
import com.lorvono.pro.easy.app.feature.FuncConfigProvider

class IntentLaunchScreen(activity: FragmentActivity, private val key: String): BasePermissionScreen(activity) {
    /**
     * Fetched once when the screen is built; every later getter call reuses this same object.
     */
    private val config =FuncConfigProvider.getConfig(key)
    override fun getLabel(): String {
        return key
    }

    override fun getTitleRes(): Int {
        return config.negativeRes
    }

    override fun getMessageRes(): Int {
        return config.neutralRes
    }

    override fun getPositiveRes(): Int {
        return config.sortOrder
    }

    override fun getNegativeRes(): Int {
        return config.tintRes
    }

    override fun getIconRes(): Int {
        return config.badgeRes
    }

    override fun getHintRes(): Int {
        return config.colorRes
    }

    override fun getImageRes(): Int {
        return config.iconRes
    }

    override fun getButtonRes(): Int {
        return config.summaryRes
    }

    override fun getFooterRes(): Int {
        return config.titleRes
    }

    /**
     * The factory gets its activity, the session key and an empty string; onDone runs only after
     * startActivity returns.
     */
    override fun onConfirm(onDone: () -> Unit) {
        activity.startActivity(config.intentFactory.invoke(activity,AdSession.sessionKey(),""))
        onDone.invoke()
    }

    override fun dismissOwner(onDismissed: ExitActionCallback) {
        activity!!.finish()
        onDismissed.invoke()
    }
}
