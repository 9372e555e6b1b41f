/*
 * Shows each scanned folder path as one row. onCreateViewHolder inflates an IconItemBindingBase
 * row, and onBindViewHolder writes the string at that position into its pathText.
 */
package com.lorvono.pro.easy.app.filecleaner.folder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.IconItemBindingBase
import com.lorvono.pro.easy.app.tool.BaseListAdapter
import com.lorvono.pro.easy.app.tool.BindingViewHolder

class FolderAdapter : BaseListAdapter<String, BindingViewHolder<*>>() {

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        (holder.binding as IconItemBindingBase).run {
            items[position].let {
                pathText.setText(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        return BindingViewHolder<IconItemBindingBase>(IconItemBindingBase.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
