/*
 * Shows compressible photos as an expandable list. Each PhotoCompressImageGroupInfo is a header
 * card, and its ImageInfo items become child cells laid out by the GridExpandableAdapter base,
 * which is built with 3. The overrides supply bindings, fill them, and give each group's image
 * list. Selection lives on each ImageInfo. User toggles reach the outside through listener by way
 * of ImageCheckListener.
 */
package app.photo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import app.binding.AbstractCardBinding
import app.binding.BaseCheckItemBinding3
import app.ui.base.ActionClickListener
import androidx.viewbinding.ViewBinding as ItemBinding
import com.applovin.impl.GroupSelectListener
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lorvono.pro.easy.app.cusview.ItemListView
import com.lorvono.pro.easy.lib.utils.DensityUtils
import com.lorvono.pro.got.seven.R
import com.qihoo.cleandroid.sdk.mobilesmart.entry.ImageInfo
import com.qihoo.cleandroid.sdk.photocompress.entry.PhotoCompressImageGroupInfo

class PhotoCompressAdapter(list: MutableList<PhotoCompressImageGroupInfo>?, context: Context?) : GridExpandableAdapter(list!!, 3, context!!) {
    /**
     * While this is null, toggling a checkbox only updates that cell's divider.
     */
    @JvmField
    var listener: SelectionListener? = null

    override fun bindGroupView(binding: ItemBinding, item: Any, isExpanded: Boolean) {
        val viewHolder: AbstractCardBinding = binding as AbstractCardBinding
        val group = item as PhotoCompressImageGroupInfo
        val imageView: ImageView = viewHolder.imageView
        val flagView = viewHolder.overlay
        val imageResId: Int
        val flagResId: Int
        // Each branch sets the image, the overlay colour, the overlay visibility and the card
        // background, so a recycled header never keeps settings from the other state.
        if (isExpanded) {
            imageResId = R.mipmap.ah
            flagResId = R.color.un
            flagView.setVisibility(View.VISIBLE)
            viewHolder.cardBackground.setBackgroundResource(R.drawable.fo)
        } else {
            imageResId = R.mipmap.ag
            flagResId = R.color.d_
            flagView.visibility = View.GONE
            viewHolder.cardBackground.setBackgroundResource(R.drawable.fm)
        }
        imageView.setImageResource(imageResId)
        flagView.setBackgroundResource(flagResId)

        //标题
        viewHolder.titleText.setText(group.mName)
        //数量
        viewHolder.countText.setText("(" + group.mImageList.size + ")")
        //Select All
        val selectTxt: Int =
            if (isAllSelected(group)) R.string.jr else R.string.kc
        // isAllSelected picks the label: R.string.jr when every image is selected or compressed,
        // otherwise R.string.kc.
        val selectAll = viewHolder.selectAllText
        selectAll.setText(selectTxt)
        // The listener is rebuilt on every bind so that its click acts on the group this recycled
        // header now shows.
        selectAll.setOnClickListener(GroupSelectListener(1, this, group, viewHolder))
    }

    override fun bindChildView(binding: ItemBinding, item: Any?, groupItem: Any) {
        val viewHolder: BaseCheckItemBinding3 = binding as BaseCheckItemBinding3

        val image = item as ImageInfo?
        val group = groupItem as PhotoCompressImageGroupInfo

        // A null image leaves the cell's previous check state, thumbnail and listeners as they
        // were.
        if (null != image) {
            val selected = image.isSelected
            val checkBox = viewHolder.checkBox
            // This is set before the new listener is attached, so only the stale listener from an
            // earlier bind sees it, and it ignores non-pressed changes.
            checkBox.isChecked = selected
            val divider = viewHolder.divider
            divider.visibility = if (image.isSelected) View.VISIBLE else View.GONE

            // Thumbnails are requested at 52dp square with IMMEDIATE priority and
            // DiskCacheStrategy.ALL, and show R.mipmap.bm until loaded.
            Glide.with(context)
                .load(image.mPath)
                .priority(Priority.IMMEDIATE)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(DensityUtils.toPx(52f), DensityUtils.toPx(52f))
                .centerCrop()
                .placeholder(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.bm, null))
                .into(viewHolder.iconView)

            checkBox.setOnCheckedChangeListener(ImageCheckListener(this, image, group, viewHolder))
            val clickListener: View.OnClickListener = ActionClickListener(7, this, image)
            viewHolder.itemLayout.setOnClickListener(clickListener)
        }
    }

    override fun createGroupBinding(group: ViewGroup): ItemBinding {
        val inflater = LayoutInflater.from(context)
        val binding = AbstractCardBinding.inflate(inflater, group, false)
        return binding
    }

    override fun createChildBinding(parent: ItemListView): ItemBinding {
        val inflater = LayoutInflater.from(context)
        val binding = BaseCheckItemBinding3.inflate(inflater, parent, false)
        return binding
    }

    override fun getChildList(groupPosition: Int): List<ImageInfo> {
        // An absent group yields an empty list, but a present group must have a non-null
        // mImageList or the !! throws.
        val group: PhotoCompressImageGroupInfo? = getGroup(groupPosition) as PhotoCompressImageGroupInfo?
        return if (group != null) group.mImageList!! else ArrayList()
    }

    override fun createChildLayoutParams(): LinearLayout.LayoutParams {
        // Width 0 with weight 1 makes the cells in a row share its width equally. Height is fixed
        // at 105dp, with a 4dp margin on every side.
        val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(0, DensityUtils.toPx(105f))
        val margin: Int = DensityUtils.toPx(context, 4f)
        params.weight = 1f
        params.leftMargin = margin
        params.rightMargin = margin
        params.bottomMargin = margin
        params.topMargin = margin
        return params
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val view: View = super.getChildView(groupPosition, childPosition, isLastChild, convertView, parent)
        // The last child row of a group gets the R.drawable.fl background; the others get
        // R.color.un, the same colour the expanded header's overlay uses.
        view.setBackgroundResource(if (isLastChild) R.drawable.fl else R.color.un)
        val padding: Int = DensityUtils.toPx(context, 12f)
        view.setPadding(padding, 0, padding, 0)
        return view
    }

    /**
     * onImageSelected receives the toggled image and its group from ImageCheckListener after a
     * user press.
     */
    interface SelectionListener {
        fun onImageSelected(image: ImageInfo?, group: PhotoCompressImageGroupInfo?)

        fun onSelectedChanged(group: PhotoCompressImageGroupInfo?)
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0

        // every image is either selected (and not yet compressed) or already compressed
        @JvmStatic
        fun isAllSelected(group: PhotoCompressImageGroupInfo): Boolean {
            // This counts selected-but-uncompressed and compressed images separately. For example,
            // with 5 images of which 2 are compressed and 3 selected, 3 + 2 == 5 gives true; with
            // one of the 3 unselected, 2 + 2 != 5 gives false. An empty group gives true because 0
            // == 0.
            var selectCount = 0
            for (image in group.mImageList) {
                if (image.isSelected && !image.isCompressed) {
                    selectCount++
                }
            }
            var compressCount = 0
            for (image in group.mImageList) {
                if (image.isCompressed) {
                    compressCount++
                }
            }
            return selectCount + compressCount == group.mImageList.size
        }
    }
}
