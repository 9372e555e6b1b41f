package androidx.constraintlayout.motion.widget

import android.view.View
import app.scan2.JsonListParser
import com.lorvono.pro.easy.app.fc.ui.ItemListActivity
import com.lorvono.pro.easy.lib.utils.AppInfo
import com.lorvono.pro.easy.lib.utils.AppInfoManager
import com.lorvono.pro.easy.lib.utils.ThreadUtils

/** The app's merged background step, chosen by [a]: 21 loads the virus scan's ignore list into [c] ([b] collects it). */
class f0_2(private val a: Int, private val b: ArrayList<Any?>, private val c: ItemListActivity) : Runnable {
    override fun run() {
        when (a) {
            21 -> {
                for (pkg in JsonListParser.readStringList()) {
                    val app = AppInfoManager.getInstance().findApp(pkg) ?: continue
                    app.checked = true
                    b.add(app)
                }
                ThreadUtils.runOnUiThread {
                    c.items.addAll(b)
                    c.adapter!!.appendItems(b.filterIsInstance<AppInfo>())
                    val binding = c.binding!!
                    binding.dataContainer.visibility = if (b.isEmpty()) View.GONE else View.VISIBLE
                    binding.emptyView.visibility = if (b.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
