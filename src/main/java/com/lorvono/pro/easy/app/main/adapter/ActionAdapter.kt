/*
 * Shows one settings row: init seeds the list with a single empty string and refreshes,
 * onCreateViewHolder wraps an inflated SettingsPartBinding in a BindingViewHolder, and
 * onBindViewHolder casts the holder's binding back to that type to attach the row's click
 * listener, which receives the holder.
 */
package com.lorvono.pro.easy.app.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.applovin.mediation.nativeAds.a_2
import com.lorvono.pro.easy.app.tool.BaseListAdapter
import com.lorvono.pro.easy.app.tool.BindingViewHolder
import app.binding.SettingsPartBinding

class ActionAdapter: BaseListAdapter<String, RecyclerView.ViewHolder>() {

    init {
        items = listOf("")
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingViewHolder<*>).binding.let {
            // The cast holds because onCreateViewHolder only ever creates SettingsPartBinding
            // holders.
            it as SettingsPartBinding
                it.itemLayout.setOnClickListener(a_2(holder, 13))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SettingsPartBinding.inflate(inflater, parent, false)
        return BindingViewHolder<SettingsPartBinding>(binding)
    }

}
