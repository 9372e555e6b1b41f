/*
 * For type 21, reads stored package names in the background, looks each one up as an installed app
 * and marks it checked. It then hands the collected apps to the activity on the UI thread. Any
 * other type does nothing.
 */
package androidx.constraintlayout.motion.widget

import android.view.View
import app.scan2.JsonListParser
import com.lorvono.pro.easy.app.fc.ui.ItemListActivity
import com.lorvono.pro.easy.lib.utils.AppInfo
import com.lorvono.pro.easy.lib.utils.AppInfoManager
import com.lorvono.pro.easy.lib.utils.ThreadUtils

/** The app's merged background step, chosen by [type]: 21 loads the virus scan's ignore list into [activity] ([loaded] collects it). */
class f0_2(private val type: Int, private val loaded: ArrayList<Any?>, private val activity: ItemListActivity) : Runnable {
    override fun run() {
        when (type) {
            21 -> {
                for (pkg in JsonListParser.readStringList()) {
                    // A name with no matching app is skipped, so loaded can hold fewer entries
                    // than the list.
                    val app = AppInfoManager.getInstance().findApp(pkg) ?: continue
                    app.checked = true
                    loaded.add(app)
                }
                // Views and the adapter are touched only on the main thread. The activity's
                // adapter and binding must be set by then, or the !! calls throw.
                ThreadUtils.runOnUiThread {
                    activity.items.addAll(loaded)
                    activity.adapter!!.appendItems(loaded.filterIsInstance<AppInfo>())
                    val binding = activity.binding!!
                    // An empty result shows the empty view in place of the data container.
                    binding.dataContainer.visibility = if (loaded.isEmpty()) View.GONE else View.VISIBLE
                    binding.emptyView.visibility = if (loaded.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
