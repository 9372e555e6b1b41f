/*
 * Renders a two-level tree of cleanable categories and their files, where header nodes hold a
 * `ProfessionalCategory` and child nodes hold a `ProfessionalInfo`. `bindView` sends header
 * holders to the category branch and all others to `bindInfoItem`. Each header shows its expansion
 * state, a cached category icon, and a three-state selection badge with a selected-size subtitle.
 * Each file row shows a rounded thumbnail, its file name and its size. Badge taps on both levels
 * go to `BadgeClickListener` with the row's type.
 */
package app.photo.adapter

import android.content.Context
import android.view.View
import app.clean.CategoryIcon
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.cusview.TreeManager as TreeListView
import com.lorvono.pro.easy.app.main.adapter.ItemRenderer
import com.lorvono.pro.easy.lib.utils.DensityUtils
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lorvono.pro.got.seven.R
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalCategory
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalInfo
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import java.io.File

/**
 * A null context throws at construction because of the non-null assertion.
 */
class ProfessionalCategoryAdapter(context: Context?) : ItemRenderer(context!!) {
    /**
     * Holds one `CategoryIcon` per category, created on that category's first header bind and
     * reused after that.
     */
    private val iconCache = HashMap<ProfessionalCategory, CategoryIcon?>()

    override fun getViewTypeCount(): Int {
        return 2
    }

    override fun getLayoutId(): Int {
        return R.layout.di
    }

    override fun getHeaderLayoutId(): Int {
        return R.layout.d_
    }

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    override fun getSpanSize(item: TreeListView.Node): Int {
        // Takes the node's low three flag bits minus one, for example flags 0b011 gives a span of
        // 2.
        return (item.flags and 7) - 1
    }


    override fun bindView(
        holder: ViewHolder,
        item: TreeListView.Node,
        position: Int,
    ) {
        when (holder.viewType) {
            TYPE_HEADER -> {
                val category = item.data as ProfessionalCategory
                holder.viewType = TYPE_HEADER // 0
                val isChecked = category.isSelected
                holder.item = item
                (holder as ToggleViewHolder).setChecked(item.isExpanded())
                // Looks the icon up in the cache first, so a `CategoryIcon` is built at most once
                // for each category.
                val categoryIcon = iconCache[category] ?: CategoryIcon(category).also {
                    iconCache[category] = it
                }
                // If loading the icon resource fails, the error is printed and the header keeps
                // its previous icon.
                try {
                    val iconRes = categoryIcon.iconRes
                    (holder as ToggleViewHolder).icon.setImageResource(iconRes)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Expanded headers get a different background from collapsed ones.
                var headerBackground = R.drawable.iq
                if (item.isExpanded()) {
                    headerBackground = R.drawable.fh
                }
                holder.itemView.setBackgroundResource(headerBackground)
                (holder as ToggleViewHolder).title.setText(category.desc)
                val badge = (holder as ToggleViewHolder).badge
                badge.visibility = View.VISIBLE
                val subTitle: String
                // When the whole category is selected, the badge is shown as full and the
                // formatted category size fills both placeholders of the subtitle.
                if (category.isSelected) {
                    badge.setImageResource(R.mipmap.`as`)
                    var unitSize =
                        FormatUtils.formatTrashSize(category.size)
                    subTitle =
                        String.format(StringFogDecoder.decode("", ""), unitSize, unitSize)

                } else {
                    // Otherwise the badge reflects how many files are selected: all of them, none,
                    // or some. The subtitle shows the selected size against the total. For
                    // example, 3 files with 1 selected of 2 MB in a 10 MB category shows the
                    // partial badge and 2 MB against 10 MB.
                    var selectedSize: Long = 0
                    if (category.professionalInfoList != null && category.professionalInfoList!!
                            .size > 0
                    ) {
                        var selectedCount = 0
                        for (info in category.professionalInfoList!!) {
                            if (info.isSelected) {
                                selectedCount++
                                selectedSize += info.size
                            }
                        }
                        if (selectedCount == category.professionalInfoList!!.size) {
                            badge.setImageResource(R.mipmap.`as`)
                        } else if (selectedCount == 0) {
                            badge.setImageResource(R.mipmap.bz)
                        } else {
                            badge.setImageResource(R.mipmap.bk)
                        }
                    }
                    val selectedSizeStr = FormatUtils.formatTrashSize(selectedSize)
                    subTitle = String.format(
                        StringFogDecoder.decode("", ""),
                        selectedSizeStr,
                        FormatUtils.formatTrashSize(category.size)
                    )
                }
                (holder as ToggleViewHolder).subtitle.setText(subTitle)
                // The badge's selected state follows the category flag alone, not the per-file
                // count.
                badge.isSelected = (category.isSelected)
                // The listener gets the holder and `TYPE_HEADER` so that a tap can be handled as a
                // category toggle.
                badge.setOnClickListener(BadgeClickListener(this, holder, TYPE_HEADER))
            }

            else -> bindInfoItem(holder, item)
        }
    }

    fun bindInfoItem(
        holder: ViewHolder,
        item: TreeListView.Node,
    ) {
        // Binds a file row, marking the holder as type 1 so that badge clicks and rebinding treat
        // it as a child.
        val professionalInfo = item.data as ProfessionalInfo
        holder.viewType = 1
        val isChecked = professionalInfo.isSelected
        holder.item = item
        // Loads a 40 dp thumbnail, center-cropped and then rounded with an 8 px corner radius.
        Glide.with(context)
            .load(professionalInfo.path)
            .placeholder(R.mipmap.b0)
            .apply(
                RequestOptions()
                    .override(DensityUtils.dpToPx(40.0f), DensityUtils.dpToPx(40.0f))
                    .transform(
                        com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        RoundedCorners(8)
                    )
            )
            .into(holder.icon)
        val path = professionalInfo.path
        // Keeps the text after the last separator, so "/a/b/c.jpg" shows "c.jpg". A path with no
        // separator gives -1 + 1 = 0 and shows the whole path.
        val name = path.substring(path.lastIndexOf(File.separator) + 1)
        holder.title.setText(name)
        val badge = holder.badge
        badge.visibility = View.VISIBLE
        badge.isSelected = (professionalInfo.isSelected)
        // The last child in a group gets its own background, and the other children use a plain
        // color.
        val bgId = if (item.isLastChild()) R.drawable.fi else R.color.un
        holder.itemView.setBackgroundResource(bgId)
        badge.setOnClickListener(BadgeClickListener(this, holder, 1))
        holder.subtitle.setText(FormatUtils.formatTrashSize(professionalInfo.size))
    }

    companion object {
        const val TYPE_HEADER = 0
    }
}
