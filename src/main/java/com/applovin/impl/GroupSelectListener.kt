package com.applovin.impl

import android.view.View
import app.binding.AbstractCardBinding
import app.photo.adapter.PhotoCompressAdapter
import com.qihoo.cleandroid.sdk.photocompress.entry.PhotoCompressImageGroupInfo

/**
 * The app's merged click listener; the tree uses case 1, a compress group's "select all", which has the adapter's
 * listener turn the group's selection over.
 */
class GroupSelectListener(
    private val type: Int,
    private val adapter: PhotoCompressAdapter,
    private val group: PhotoCompressImageGroupInfo,
    private val binding: AbstractCardBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            1 -> adapter.listener?.onSelectedChanged(group)
        }
    }
}
