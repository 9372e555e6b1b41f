/*
 * Binds video list items into two kinds of rows. App rows, bound through BaseIconRowBinding, show
 * an icon and name with a selection summary over the app's videos. Video rows, bound through
 * ToolCardBindingBase, show a rounded thumbnail, title, size, duration and date. getItemViewType
 * takes each item's viewType, getLayoutId turns it into a layout, and the binding class that
 * results selects the branch in bindItem. Thumbnail loads hide the loading view first, and
 * ThumbnailLoadListener shows it again once Glide has the image.
 */
package app.photo.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.format.DateUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseBindingAdapter
import app.ui.base.ItemHolder
import com.applovin.impl.v9_2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.lorvono.pro.easy.app.StringFogDecoder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lorvono.pro.easy.lib.utils.DensityUtils
import com.lorvono.pro.got.seven.R
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import app.binding.BaseIconRowBinding
import app.binding.ToolCardBindingBase
import viewmodel.VideoListItem as VideoGroup

class VideoAdapter(context: Context?, list: MutableList<VideoGroup?>?) : BaseBindingAdapter<VideoGroup?, ViewDataBinding>(context!!, list) {

    interface SelectionListener {
        fun onItemSelected(group: VideoGroup?)
    }

    var selectionListener: SelectionListener? = null

    /**
     * viewType 0 and 1 pass through unchanged; any other value takes the base adapter's type.
     */
    override fun getItemViewType(position: Int) =
            when ((items[position] as VideoGroup).viewType) {
                0 -> 0
                1 -> 1
                else -> super.getItemViewType(position)
            }

    /**
     * Only view type 1 uses layout dd; every other type, including 2, uses d8.
     */
    override fun getLayoutId(viewType: Int) = when (viewType) {
        1 -> R.layout.dd
        2 -> R.layout.d8
        else -> R.layout.d8
    }


    override fun bindItem(binding: ViewDataBinding, item: VideoGroup?, holder: ItemHolder, position: Int) {
        val group = item as VideoGroup?
        if (group != null) when (binding) {
            is BaseIconRowBinding -> {
                val selectedImage = binding.thirdIcon
                // group.expanded sets both the background and the arrow icon, keeping them in
                // step.
                val resBg = if (group.expanded) R.drawable.fh else R.drawable.ff
                binding.root.setBackgroundResource(resBg)

                val app = group.group
                var resId: Int = if (group.expanded) R.mipmap.ah else R.mipmap.ag
                binding.secondIcon.setImageResource(resId)
                // Reading the icon is guarded, so both a null icon and an exception while getting
                // it end with placeholder c1.
                try {
                    val icon = app.icon
                    if (icon != null) {
                        selectedImage.setImageDrawable(icon)
                    } else {
                        selectedImage.setImageResource(R.mipmap.c1)
                    }
                } catch (e: Exception) {
                    selectedImage.setImageResource(R.mipmap.c1)
                }
                binding.secondText.text = app.name
                val sub = binding.firstText
                val selectedIcon = binding.firstIcon
                selectedIcon.setVisibility(View.VISIBLE)
                val size: String
                // Unless the app is marked all selected, the check icon is worked out from its
                // videos: none selected gives bz, all gives as, and some gives bk. With 4 videos
                // of which 1 is selected, bk is shown and the text pairs that one video's size
                // with the app's total.
                if (!app.allSelected) {
                    val videoItems = app.videos
                    if (videoItems != null && videoItems.size > 0) {
                        var selectedSize: Long = 0
                        var count = 0
                        videoItems.forEach {
                            val info = it.videoInfo
                            if (info.isSelected) {
                                ++count
                                selectedSize += info.size
                            }
                        }
                        if (count <= 0) {
                            selectedIcon.setImageResource(R.mipmap.bz)
                        } else if (count == videoItems.size) {
                            selectedIcon.setImageResource(R.mipmap.`as`)
                        } else {
                            selectedIcon.setImageResource(R.mipmap.bk)
                        }
                        size = String.format(StringFogDecoder.decode("", ""),
                            FormatUtils.formatTrashSize(selectedSize),
                            FormatUtils.formatTrashSize(app.totalSize))
                    } else {
                        // With no video list there is nothing to sum, so both values show the app
                        // total.
                        size = String.format(StringFogDecoder.decode("", ""),
                            FormatUtils.formatTrashSize(app.totalSize),
                            FormatUtils.formatTrashSize(app.totalSize))
                    }
                } else {
                    selectedIcon.setImageResource(R.mipmap.`as`)
                    size = String.format(StringFogDecoder.decode("", ""),
                        FormatUtils.formatTrashSize(app.totalSize),
                        FormatUtils.formatTrashSize(app.totalSize))
                }
                sub.text = size
                selectedIcon.isSelected = app.allSelected
                // The app row builds this click handler with 2 and the app, while video rows build
                // it with 3 and the item.
                selectedIcon.setOnClickListener(v9_2(2, this, app, group))
            }

            is ToolCardBindingBase -> {
                val item = group.item
                val parent = group.parent
                val lastChild = if (parent != null && parent.children.size != 0) {
                    group === parent.children[parent.children.size.minus(1)]
                } else false
                val resBg = if (lastChild) R.drawable.fi else R.drawable.fd
                binding.root.setBackgroundResource(resBg)

                val loading = binding.loadingView
                // The loading view is hidden before the request starts, and ThumbnailLoadListener
                // shows it again only when the image arrives, so a failed load leaves it hidden.
                loading.visibility = View.GONE
                // Decoding is bounded to 64 by 48 dp. CenterCrop fills that box before
                // RoundedCorners rounds the corners by 8 pixels, so the rounding applies to the
                // final cropped shape.
                val request = Glide.with(context).load(item.videoInfo.iconPath)
                    .apply(
                        RequestOptions()
                            .placeholder(R.mipmap.c1)
                            .override(
                                DensityUtils.dpToPx(context, 64.0f),
                                DensityUtils.dpToPx(context, 48.0f)
                            )
                            .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), RoundedCorners(8))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                val loadListener = ThumbnailLoadListener(binding)
                // Replace the request's listeners with this one.
                request.listener(loadListener)
                request.into(binding.thumbnail)

                val info = item.videoInfo
                val title = info.title
                binding.titleText.text = title
                val selectedImage = binding.selectIcon
                selectedImage.visibility = View.VISIBLE
                selectedImage.isSelected = info.isSelected
                selectedImage.setOnClickListener(v9_2(3, this, item, group))
                binding.sizeText.text = FormatUtils.formatTrashSize(info.size)

                // Duration as hours, minutes and seconds, single digits padded.
                val time = info.duration
                var ss: String
                var mm: String
                var hh: String
                val s = StringFogDecoder.decode("", "")
                val middle = StringFogDecoder.decode("", "")
                hh = StringFogDecoder.decode("", "")
                mm = StringFogDecoder.decode("", "")
                ss = StringFogDecoder.decode("", "")
                // The duration is divided by 1000, treating it as milliseconds. Below one second,
                // all three parts keep their decoded defaults.
                val _time = time / 1000
                if (_time > 0) {
                    // Each part below 10 gets prefix s. For 3,725,000 ms, _time is 3725, giving 5
                    // seconds, 62 % 60 = 2 minutes and 1 hour, each prefixed.
                    ss = (if (_time % 60 >= 10) "" else s) + _time % 60
                    val m0 = _time / 60
                    // Minutes and hours are replaced only when the larger unit is nonzero, so
                    // short videos keep the defaults for those parts.
                    if (m0 > 0) {
                        mm = (if (m0 % 60 >= 10) "" else s) + m0 % 60
                        val h0 = m0 / 60
                        if (h0 > 0) {
                            hh = (if (h0 % 60 >= 10) "" else s) + h0 % 60
                        }
                    }
                }
                binding.durationText.text = hh + middle + mm + middle + ss
                // lastModified is passed as epoch milliseconds and shown with date, year and time
                // formatted for the context's locale.
                val recentTime = DateUtils.formatDateTime(context, item.lastModified,
                        DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_TIME
                )
                binding.dateText.text = recentTime
            }
        }
    }

    companion object
}
