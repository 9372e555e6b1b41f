package app.photo.adapter

import android.content.Context
import app.scan2.JsonListParser
import com.lorvono.pro.easy.lib.utils.AppInfo
import com.lorvono.pro.easy.lib.utils.JsonUtils
import listener.SelectionListener
import prefs.Prefs

/** The virus scan's ignore list: the ignored apps, ticked; unticking one takes it off the stored list and off the rows. */
class ItemCardAdapter(list: ArrayList<AppInfo>, context: Context, listener: SelectionListener) :
    CheckableCardAdapter(list, context, listener) {

    override fun onChecked(app: AppInfo, checked: Boolean) {
        if (checked) return
        app.checked = false
        val ignored = JsonListParser.readStringList()
        ignored.remove(app.packageName)
        Prefs.putString(JsonListParser.storageKey, JsonUtils.toJson(ignored), null)
        val index = items.indexOf(app)
        if (index >= 0) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
        listener.onSelectionChanged(app.packageName, false)
    }
}
