/*
 * Adapts a list of groups to an expandable list whose children are shown as rows of `columns`
 * equal slots, with subclasses supplying the bindings and the binding logic. Each group's children
 * come from `getChildList` as one flat list. `getChildrenCount` turns that list into a row count,
 * and `getChildView` slices the list into the row's slots. A single `childBuffer` is shared by
 * every row build, so rows must be built one at a time, as the list view does on the UI thread.
 * Group views keep their binding in the view tag so that recycled headers can be rebound.
 */
package app.photo.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.lorvono.pro.easy.app.cusview.ItemListView

/** Expandable list whose children are laid out in rows of [columns] items. */
abstract class GridExpandableAdapter(
    private val groups: List<Any?>,
    private val columns: Int,
    val context: Context
) : BaseExpandableListAdapter() {
    /**
     * Scratch list reused for every row, holding at most `columns` children; it is cleared at the
     * start of each row build.
     */
    private val childBuffer = ArrayList<Any?>(columns)

    abstract fun createChildLayoutParams(): LinearLayout.LayoutParams

    abstract fun createChildBinding(itemListView: ItemListView): ViewBinding

    abstract fun createGroupBinding(viewGroup: ViewGroup): ViewBinding

    abstract fun bindChildView(binding: ViewBinding, son: Any?, parent: Any)

    abstract fun bindGroupView(binding: ViewBinding, group: Any, isExpanded: Boolean)

    abstract fun getChildList(groupPosition: Int): List<Any?>

    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        return getChildList(groupPosition)[childPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    // Number of rows, the last one possibly only partly filled
    override fun getChildrenCount(groupPosition: Int): Int {
        val list = getChildList(groupPosition)
        // Ceiling division, for example 7 children with 3 columns gives 7 / 3 + 1 = 3 rows, the
        // last holding one child.
        return if (list.size % columns != 0) list.size / columns + 1 else list.size / columns
    }

    override fun getGroup(groupPosition: Int): Any? {
        return if (groups.size > groupPosition) groups[groupPosition] else null
    }

    override fun getGroupCount(): Int {
        return groups.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        val list = getChildList(groupPosition)
        // A recycled row already has its `columns` slot bindings, so slots are created only when a
        // new row view is needed.
        var itemListView = convertView as ItemListView?
        if (convertView == null) {
            itemListView = ItemListView(context)
            itemListView.count = columns
            itemListView.orientation = LinearLayout.HORIZONTAL
            val params = createChildLayoutParams()
            // Bindings are added to `items` in column order, so index i of `items` is the view in
            // slot i.
            for (i in 0..<columns) {
                val binding: ViewBinding = createChildBinding(itemListView)
                itemListView.items.add(i, binding)
                itemListView.addView(binding.root, params)
            }
        }
        // Collect the children that belong to this row
        childBuffer.clear()
        for (i in 0..<columns) {
            // Row r covers flat indices r*columns up to r*columns+columns-1, for example row 2
            // with 3 columns reads 6, 7 and 8, skipping any past the list's end.
            val position = childPosition * columns + i
            if (position < list.size) {
                childBuffer.add(list[position])
            }
        }
        // Tells the row how many slots are filled, which is fewer than `columns` only on a short
        // last row.
        itemListView!!.setItemSize(childBuffer.size)
        for ((i, item) in childBuffer.withIndex()) {
            val binding: ViewBinding = itemListView.items[i]
            // Children are bound only when the group exists; `getGroup` returns null for an
            // out-of-range position.
            val parentInfo = getGroup(groupPosition)
            if (parentInfo != null) {
                bindChildView(binding, item, parentInfo)
            }
        }
        return itemListView!!
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup,
    ): View? {
        var convertView = convertView
        var binding: ViewBinding?

        if (convertView == null) {
            // The new binding is stored as the view's tag so that a recycled header can find it
            // again in the else branch.
            binding = createGroupBinding(parent)
            convertView = binding!!.getRoot()
            convertView.setTag(binding)
        } else {
            binding = convertView.getTag() as ViewBinding?
        }
        val group = getGroup(groupPosition)
        // If the tag holds no binding or the group is missing, the view is returned without being
        // rebound.
        if (binding != null && group != null) {
            bindGroupView(binding, group, isExpanded)
        }
        return convertView
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }
}
