/*
 * Shows similar photos in a RecyclerView, with a thumbnail, a check box and badges for each item.
 * Each bind sets the selection state and the badges from the item, loads the image through Glide,
 * and attaches listeners. Checking a box goes through `PhotoCheckListener`, which calls this
 * adapter's `callback` and refreshes the row. Thumbnail taps go to `ActionClickListener`.
 */
package app.photo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.PhotoSimilarItemBinding
import app.ui.base.ActionClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import listener.PhotoItemListener
import com.lorvono.pro.easy.app.tool.BaseListAdapter
import com.lorvono.pro.easy.app.tool.BindingViewHolder
import com.lorvono.pro.easy.lib.utils.DensityUtils
import com.lorvono.pro.got.seven.R
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo

class PhotoSimilarAdapter(callback: PhotoItemListener) :
    BaseListAdapter<PhotoSimilarItemInfo, RecyclerView.ViewHolder>() {
    val callback: PhotoItemListener = callback

    init {
        DensityUtils.dpToPx(14.0f)
        DensityUtils.dpToPx(4.0f)
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return BindingViewHolder<PhotoSimilarItemBinding>(
            PhotoSimilarItemBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as BindingViewHolder<*>)
        // `items` comes from `BaseListAdapter`, and `position` indexes it directly.
        val photoSimilarItemInfo = items[position]
        val photoSimilarItemBinding = viewHolder.binding as PhotoSimilarItemBinding
        photoSimilarItemBinding.checkBox.isChecked = (photoSimilarItemInfo.isSelected)
        // Uses the raw View visibility values 0 (VISIBLE) and 8 (GONE).
        photoSimilarItemBinding.selectedMark
            .setVisibility(if (photoSimilarItemInfo.isSelected) 0 else 8)
        // The best badge is shown only for burst-shot groups; any other similarity type always
        // hides it.
        if (photoSimilarItemInfo.similarType == IPhotoSimilar.EnumPhotoSimilarType.MORE_SHOOTING) {
            photoSimilarItemBinding.bestBadge
                .setVisibility(if (photoSimilarItemInfo.isBest) View.VISIBLE else View.GONE)
        } else {
            photoSimilarItemBinding.bestBadge
                .setVisibility(View.GONE)
        }
        val rootView = photoSimilarItemBinding.root
        // Caches the original image data on disk, shows a placeholder while it loads, and
        // center-crops it into the thumbnail.
        Glide.with(rootView.context)
            .load(photoSimilarItemInfo.imagePath)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(ResourcesCompat.getDrawable(rootView.context.resources, R.mipmap.bm, null))
            .centerCrop()
            .into(photoSimilarItemBinding.thumbnail)
        // The check state is set before this new listener is attached. A listener left on a
        // recycled view fires then, but its pressed check ignores the change.
        photoSimilarItemBinding.checkBox
            .setOnCheckedChangeListener(PhotoCheckListener(this, photoSimilarItemInfo, position))
        photoSimilarItemBinding.thumbnail
            .setOnClickListener(ActionClickListener(8, this, photoSimilarItemInfo))
    }

}
