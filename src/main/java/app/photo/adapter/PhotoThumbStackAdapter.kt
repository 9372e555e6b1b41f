/*
 * Shows at most four thumbnails from a similar-photo list, center-cropped by Glide. totalCount,
 * not the list size, decides whether the fourth thumbnail carries a count of hidden photos.
 */
package app.photo.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import app.binding.ItemCardViewBase
import app.ui.base.BaseBindingAdapter
import app.ui.base.ItemHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lorvono.pro.got.seven.R
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo
import java.util.concurrent.CopyOnWriteArrayList

class PhotoThumbStackAdapter(
    list: CopyOnWriteArrayList<PhotoSimilarItemInfo>?,
    val totalCount: Int,
    context: Context?
) : BaseBindingAdapter<PhotoSimilarItemInfo, ViewDataBinding>(context!!, list) {

    /**
     * Caps the visible cells at four; a list of two shows two.
     */
    override fun getItemCount(): Int = Math.min(items.size, 4)

    override fun getLayoutId(position: Int): Int = R.layout.hd

    override fun bindItem(binding: ViewDataBinding, item: PhotoSimilarItemInfo, holder: ItemHolder, position: Int) {
        val b = binding as ItemCardViewBase
        val data = item as PhotoSimilarItemInfo? ?: return

        // the last visible thumbnail shows how many more photos there are
        val hasMoreInfo = b.moreText
        // With totalCount 10, the cell at position 3 shows "6", and with totalCount 4 or less the
        // label stays hidden. Every other position hides the label again, since a recycled cell
        // may still show it.
        if (position == 3 && totalCount > 4) {
            if (hasMoreInfo.visibility != View.VISIBLE) {
                hasMoreInfo.visibility = View.VISIBLE
            }
            hasMoreInfo.text = "" + (totalCount - 4)
        } else if (hasMoreInfo.visibility != View.GONE) {
            hasMoreInfo.visibility = View.GONE
        }

        Glide.with(context)
            .load(data.imagePath)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .centerCrop()
            .into(b.imageView)
    }
}
