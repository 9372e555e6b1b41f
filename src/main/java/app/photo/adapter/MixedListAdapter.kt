/*
 * Keeps section titles and scan items in one flat list, entries. Each String starts a section, and
 * the BaseScanItems after it belong to that section. getItemViewType tells the two apart to pick a
 * header or an item layout. getInsertIndex and removeItem keep that shape as items come and go,
 * and clicks on item rows go to listener.
 */
package app.photo.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseTextItemBinding
import app.binding.PhotoGroupHeaderBinding
import app.ui.base.ItemHolder
import com.lorvono.pro.easy.app.fc.model.data.fc11.BaseScanItem
import com.lorvono.pro.got.seven.R
import listener.ItemActionListener

/** The virus scan's results: each section title (a String) followed by its apps (BaseScanItem), in [entries]. */
class MixedListAdapter(private val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val entries = ArrayList<Any>()

    var listener: ItemActionListener? = null

    /** Where a new app of section [title] goes: after the section's last app. */
    fun getInsertIndex(title: String): Int {
        // A missing title gives indexOf -1, so the scan starts at 0. For example, entries [A, x,
        // y, B, z] with title A give index 3, just before B.
        var index = entries.indexOf(title) + 1
        while (index < entries.size && entries[index] !is String) index++
        return index
    }

    /** Drops [item], and its section title when it was the section's last app. */
    fun removeItem(title: String, item: BaseScanItem) {
        if (!entries.remove(item)) return
        val start = entries.indexOf(title)
        // The title is removed only when nothing or another title follows it. For example,
        // removing z from [A, x, B, z] leaves [A, x, B], and then B is dropped too.
        if (start >= 0 && (start + 1 == entries.size || entries[start + 1] is String)) entries.removeAt(start)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = if (entries[position] is String) 0 else 1

    override fun getItemCount(): Int = entries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == 0) R.layout.d0 else R.layout.d6
        return ItemHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(activity), layout, parent, false).root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entry = entries[position]
        val binding = (holder as ItemHolder).binding
        if (entry is String) {
            (binding as PhotoGroupHeaderBinding).dateText.text = entry
            return
        }
        val item = entry as BaseScanItem
        val row = binding as BaseTextItemBinding
        row.icon.setImageDrawable(item.icon)
        row.title.text = item.appName
        row.summary.text = item.virusType
        row.root.setOnClickListener { listener?.onItemClick(item) }
        row.actionButton.setOnClickListener { listener?.onItemAction(item) }
    }
}
