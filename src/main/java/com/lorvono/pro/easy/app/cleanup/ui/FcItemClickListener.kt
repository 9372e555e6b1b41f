/*
 * Handles the two buttons of a confirm dialog for one scanned item on an app-uninstall screen.
 * Both close confirmDialog, log an analytics event labelled with the screen's source name and
 * type, remove the item from the adapter under its title and finish the screen if nothing is left.
 * Mode 0 also marks the item selected and refreshes the list. The other mode adds the item's
 * package to the stored string list and shows a toast.
 */
package com.lorvono.pro.easy.app.cleanup.ui

import android.view.View
import com.lorvono.pro.easy.app.fc.ui.AppUninstallActivity as FcListActivity

import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.app.fc.model.data.fc11.ScanItem
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.JsonUtils
import com.lorvono.pro.easy.lib.utils.ToastUtils
import com.lorvono.pro.got.seven.R
import app.stats.Analytics2
import app.scan2.JsonListParser
import prefs.Prefs

class FcItemClickListener(
    private val activity: FcListActivity,
    private val item: ScanItem,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val dialog = activity.confirmDialog!!
                dialog.dismissAllowingStateLoss()
                val eventCategory = StringHelper.decodeString("", "")
                val eventAction = StringHelper.decodeString("", "")
                val eventLabel = arrayOf<String>(activity.sourceName, activity.sourceType)
                Analytics2.getInstance().trackExpanded(eventCategory, eventAction, *eventLabel)
                item.selected = true
                activity.adapter!!.removeItem(item.title, item)
                activity.refreshList()
                activity.finishIfEmpty()
            }
            else -> {
                val dialog3 = activity.confirmDialog!!
                dialog3.dismissAllowingStateLoss()
                // add the item's package to the stored white list
                val packageName = item.packageName
                val whiteList = JsonListParser.readStringList()
                // The contains check keeps the stored list free of duplicates, so confirming an
                // already listed package leaves the list unchanged.
                if (!whiteList.contains(packageName)) {
                    whiteList.add(packageName)
                }
                // If serialising throws, the error is only logged and json stays null, and that
                // null is what is passed to Prefs.
                var json: String? = null
                try {
                    json = JsonUtils.toJson(whiteList)
                } catch (e: Exception) {
                    Logger.debug("", e.message)
                }
                Prefs.putString(JsonListParser.storageKey, json, null)
                val eventCategory2 = StringHelper.decodeString("", "")
                val eventAction2 = StringHelper.decodeString("", "")
                val eventLabel2 = arrayOf<String>(activity.sourceName, activity.sourceType)
                Analytics2.getInstance().trackExpanded(eventCategory2, eventAction2, *eventLabel2)
                activity.adapter!!.removeItem(item.title, item)
                ToastUtils.showShortToastRes(R.string.q2, activity)
                // Unlike mode 0, this path does not call refreshList before the empty check.
                activity.finishIfEmpty()
            }
        }
    }
}
