/*
 * Loads apps for a selection screen in two steps that share one list. A mode-0 run marks each
 * installed app whose package name is in the stored string list and appends it to items. It then
 * hands the same list to a mode-1 run on the UI thread, which passes it to the adapter and
 * redraws.
 */
package com.lorvono.pro.easy.app.cleanup.ui

import com.lorvono.pro.easy.lib.utils.AppInfo
import com.lorvono.pro.easy.lib.utils.AppInfoManager
import com.lorvono.pro.easy.lib.utils.ThreadUtils
import com.lorvono.pro.got.seven.R

import app.scan2.JsonListParser
import app.binding.AppSelectBinding
import com.lorvono.pro.easy.app.cleanup.ui.AppSelectActivity as FcWhiteListActivity

// mode 0 loads the apps and marks white-listed ones, mode 1 shows them on the UI thread
class AppScanCallback private constructor(
    private val mode: Int,
    private val activity: FcWhiteListActivity,
    val items: MutableList<AppInfo>
) : Runnable {
    constructor(activity: FcWhiteListActivity, items: MutableList<AppInfo>) : this(1, activity, items)
    /**
     * Argument order picks the mode: (items, activity) makes the loading step, mode 0, and
     * (activity, items) makes the UI step, mode 1.
     */
    constructor(items: ArrayList<AppInfo>, activity: FcWhiteListActivity) : this(0, activity, items)

    override fun run() {
        when (mode) {
            0 -> {
                val allApps = ArrayList(AppInfoManager.getInstance().getApps())
                val whiteList = JsonListParser.readStringList()
                for (app in allApps) {
                    app.checked = false
                    for (whitePkg in whiteList) {
                        if (app.packageName == whitePkg) {
                            app.checked = true
                        }
                    }
                    items.add(app)
                }
                // Adapter and view changes belong on the UI thread, so the filled list is passed
                // to a new mode-1 instance posted there.
                ThreadUtils.runOnUiThread(AppScanCallback(activity, items))
            }
            else -> {
                activity.adapter!!.appendItems(items)
                activity.adapter!!.notifyDataSetChanged()
                (activity.binding!! as AppSelectBinding).rootLayout.setBackgroundResource(R.drawable.ff)
            }
        }
    }
}
