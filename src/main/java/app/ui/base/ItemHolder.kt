/*
 * Holds the binding that DataBindingUtil.bind returns for the row's view. It is created once with
 * the holder, so adapters cast it to the row's own binding class.
 */
package app.ui.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表项的ViewHolder，持有item view上的DataBinding。
 */
class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField
    val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)
}
