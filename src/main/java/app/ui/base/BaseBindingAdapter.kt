/*
 * Holds a mutable model list and binds each row through data binding. Subclasses choose the layout
 * for each view type and fill the binding in bindItem. Each bind attaches a new type-0
 * ActionClickListener, which forwards clicks to itemClickListener with the holder, the position
 * and the model. The list changes only through replaceAll and appendItems, which notify the
 * adapter accordingly.
 */
package app.ui.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * 基于DataBinding的列表适配器；item view的点击统一交给
 * [ActionClickListener] 处理。
 */
abstract class BaseBindingAdapter<MODEL, ITEM : ViewDataBinding>(
    @JvmField val context: Context, items: MutableList<MODEL>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface OnItemClickListener<MODEL, ITEM : ViewDataBinding> {
        fun onItemClick(holder: ItemHolder, position: Int, item: MODEL)
    }

    @JvmField
    val items: MutableList<MODEL>

    var itemClickListener: OnItemClickListener<MODEL, ITEM>? = null

    init {
        // A null list is replaced with an empty ArrayList; a non-null list is used directly, so
        // the caller's list and the adapter share their contents.
        this.items = items ?: ArrayList()
    }

    abstract fun getLayoutId(viewType: Int): Int

    abstract fun bindItem(item: ITEM, model: MODEL, holder: ItemHolder, position: Int)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemHolder(DataBindingUtil.inflate<ITEM>(LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false).root)
    }

    final override fun onBindViewHolder(rawHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = rawHolder as ItemHolder
        if (holder.bindingAdapterPosition < 0 || holder.bindingAdapterPosition >= items.size) {
            return
        }
        holder.itemView.setOnClickListener(ActionClickListener(0, this, holder))
        val item = holder.binding!! as ITEM
        bindItem(item, items[holder.bindingAdapterPosition], holder, holder.bindingAdapterPosition)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun replaceAll(itemList: List<MODEL>) {
        // When the adapter's own list is passed in, clearing is skipped, because clear would empty
        // the source before addAll could copy it.
        if (itemList !== items) {
            items.clear()
            items.addAll(itemList)
        }
        notifyDataSetChanged()
    }

    fun appendItems(itemList: List<MODEL>) {
        val start = items.size
        items.addAll(itemList)
        notifyItemRangeInserted(start, itemList.size)
    }
}
