/*
 * Serves one row of a grid. The constructor copies at most four consecutive entries of a shared
 * list, chosen by the row index, into its own items list. getView binds each item as an AppEntry,
 * putting its label and icon into a recycled cell view whose child views are cached in a
 * ViewHolder kept in the view's tag.
 */
package app.photo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.lorvono.pro.got.seven.R
import app.report.AppEntry

class GridAdapter(list: ArrayList<*>, row: Int) : BaseAdapter() {
    var inflater: LayoutInflater? = null
    val items = ArrayList<Any?>()
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val viewHolder: ViewHolder?
        val entry = items[position] as AppEntry
        if (convertView == null) {
            if (inflater == null) {
                inflater = LayoutInflater.from(parent.context)
            }
            convertView = inflater!!.inflate(R.layout.cm, null)
            viewHolder = ViewHolder()
            viewHolder.title = convertView.findViewById(R.id.bx)
            viewHolder.icon = convertView.findViewById(R.id.bw)
            convertView.tag = viewHolder
        } else {
            viewHolder = convertView.tag as ViewHolder
        }
        viewHolder.title!!.text = entry.label
        viewHolder.icon!!.setImageDrawable(entry.icon)
        viewHolder.icon!!.setPadding(0, 0, 0, 0)
        return convertView!!
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any? {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    inner class ViewHolder {
        var title: TextView? = null
        var icon: ImageView? = null
    }

    init {
        // Takes the four entries that belong to this row.
        var i = row * 4
        // For row 2 of a 10-entry list, i runs over 8 and 9, so only two items are added. A row
        // past the end adds none, and getCount then returns 0.
        while (i < list.size && i < row * 4 + 4) {
            items.add(list[i])
            ++i
        }
    }
}
