/*
 * Shows cache records as thumbnails that Glide loads from each record's path. Selection refresh
 * and change notification go to the shared PhotoScanner instance, not to this adapter's own list.
 */
package app.photo.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.binding.ItemIconBase
import app.ui.base.BaseBindingAdapter
import app.ui.base.ItemHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lorvono.pro.got.seven.R
import entity.CacheRecord
import photoscan.PhotoScanner

/**
 * The list is copied into a mutable list for the base adapter, and a null context fails at once
 * through !!.
 */
class ImagePathAdapter(context: Context?, list: List<CacheRecord>?) :
    BaseBindingAdapter<CacheRecord, ViewDataBinding>(context!!, list?.toMutableList()) {

    override fun getLayoutId(position: Int): Int = R.layout.d3

    override fun bindItem(binding: ViewDataBinding, item: CacheRecord, holder: ItemHolder, position: Int) {
        val b = binding as ItemIconBase
        val data = item as CacheRecord? ?: return

        // DATA caching keeps the source file's bytes on disk, and the placeholder shows until the
        // image loads.
        Glide.with(context)
            .load(data.path)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(context.resources, R.mipmap.bm, null))
            .into(b.imageView)
    }

    // the records' selection, kept by the scanner
    fun updateState() = PhotoScanner.getInstance().refreshSelection()

    fun notifyDataChanged() = PhotoScanner.getInstance().notifyChanged()
}
