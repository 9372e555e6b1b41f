/*
 * Creates rows from the ActionPartBinding layout for a list of untyped items; onCreateViewHolder
 * wraps each inflated binding in a BindingViewHolder, and onBindViewHolder casts the holder's
 * binding back to ActionPartBinding to reach its viewPager.
 */
package com.lorvono.pro.easy.app.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvono.pro.easy.app.tool.BaseListAdapter
import com.lorvono.pro.easy.app.tool.BindingViewHolder
import app.binding.ActionPartBinding

class Pager2Adapter: BaseListAdapter<Any, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingViewHolder<*>).binding.let {
            it as ActionPartBinding
                it.viewPager.apply {
                    throw NullPointerException()
                }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val binding = ActionPartBinding.inflate(inflater, parent, false)
        return BindingViewHolder<ActionPartBinding>(binding)
    }

}
