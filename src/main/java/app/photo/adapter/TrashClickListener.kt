package app.photo.adapter

import android.view.View
import model.TrashGroup

/** Large-file rows: 0 a group's and 1 a file's select icon (value: selected now), 2 a group row opens or closes (value: its position). */
class TrashClickListener(val adapter: TrashAdapter, val group: TrashGroup, val value: Any, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (mode != 2) {
            adapter.listener?.onItemSelected(group, !(value as Boolean))
            return
        }
        group.selected = !group.selected
        if (group.selected) {
            adapter.items.addAll(value as Int + 1, group.children)
        } else {
            adapter.items.removeAll(group.children)
        }
        adapter.notifyDataSetChanged()
    }
}
