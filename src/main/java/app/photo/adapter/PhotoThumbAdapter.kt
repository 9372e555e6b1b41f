/*
 * Shows a flat list of similar-photo items as thumbnails. Glide loads each one from the item's
 * image path, with source-data disk caching and a placeholder while loading. The list goes to the
 * base adapter as given, and a null context fails at construction through !!.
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
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo
import java.util.concurrent.CopyOnWriteArrayList

class PhotoThumbAdapter(
    context: Context?,
    list: CopyOnWriteArrayList<PhotoSimilarItemInfo>?
) : BaseBindingAdapter<PhotoSimilarItemInfo, ViewDataBinding>(context!!, list) {

    override fun getLayoutId(position: Int): Int = R.layout.d3

    override fun bindItem(binding: ViewDataBinding, item: PhotoSimilarItemInfo, holder: ItemHolder, position: Int) {
        val b = binding as ItemIconBase
        // A null item binds nothing.
        val data = item as PhotoSimilarItemInfo? ?: return

        Glide.with(context)
            .load(data.imagePath)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(context.resources, R.mipmap.bm, null))
            .into(b.imageView)
    }
}
