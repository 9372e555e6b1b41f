/*
 * Base `ListView` renderer for `MultiTypeAdapter` rows built from `TreeManager.Node`. The low
 * three bits of a node's flags, minus one, decide the row kind. A non-zero result inflates the
 * header layout with a subclass holder, and zero inflates the item layout with a
 * `ToggleViewHolder`. The holder is stored on the view under `R.id.vc` and reused for recycled
 * views, and subclasses fill it in `bindView`.
 */
package com.lorvono.pro.easy.app.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.lorvono.pro.easy.app.cusview.MultiTypeAdapter
import com.lorvono.pro.easy.app.cusview.TreeManager
import com.lorvono.pro.got.seven.R

/*
    for ListView
 */
abstract class ItemRenderer(open var context: Context) : MultiTypeAdapter.BaseRenderer() {
    var listener: ItemSelectListener? = null

    companion object Constants {
    }

    abstract fun getHeaderLayoutId(): Int

    abstract fun getLayoutId(): Int

    override fun getSpanSize(item: TreeManager.Node): Int {

        // For example, flags 9 gives `9 and 7` = 1, so 0, an item row; flags 2 gives 1, a header;
        // low bits 0 give -1, which also counts as a header.
        return (item.flags and 7) - 1
    }

    override fun getViewTypeCount(): Int {
        // Two types, matching the header and item branches in `getView`.
        return 2
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup, item: TreeManager.Node): View {
        var convertView = convertView
        var holder: ViewHolder
        val spanSize = getSpanSize(item)
        if (convertView == null) {
            val inflater = LayoutInflater.from(context)

            if (spanSize != 0) {
                convertView = inflater.inflate(getHeaderLayoutId(), parent, false)
                holder = createViewHolder(convertView!!)
            } else {
                convertView = inflater.inflate(getLayoutId(), parent, false)
                holder = ToggleViewHolder(convertView!!)
            }
            // Keying the tag with `R.id.vc` leaves the view's plain tag free for other uses.
            convertView.setTag(R.id.vc, holder)
            // `item` and `viewType` are set only when the view is first inflated; a recycled view
            // keeps its holder unchanged.
            holder.item = item
            holder.viewType = spanSize
        } else {
            holder = convertView.getTag(R.id.vc) as ViewHolder
        }
        // The third argument is the span size, not the list position.
        bindView(holder, item, spanSize)
        return convertView!!
    }

    abstract fun createViewHolder(convertView: View): ViewHolder

    abstract  fun bindView(holder: ViewHolder, item: TreeManager.Node, position: Int)

    open class ViewHolder(val itemView: View) {

        @JvmField
        var item: TreeManager.Node?=null
        // -1 until `getView` stores the span size.
        @JvmField
        var viewType :Int= -1
        @JvmField
        val title: TextView = itemView.findViewById(R.id.zi)
        @JvmField
        val icon: ImageView = itemView.findViewById(R.id.lv)
        @JvmField
        val subtitle: TextView = itemView.findViewById(R.id.y7)
        @JvmField
        val badge: ImageView = itemView.findViewById(R.id.en)
    }

    /**
     * Needs the extra `R.id.ln` view; `setChecked` switches it between mipmap `ah` (checked) and
     * `ag` (unchecked).
     */
    class ToggleViewHolder(itemView: View) : ViewHolder(itemView) {
        val checkIcon: ImageView = itemView.findViewById(R.id.ln)
        fun setChecked(checked: Boolean) {
            checkIcon.setImageResource(if (checked) R.mipmap.ah else R.mipmap.ag)
        }
    }
}
