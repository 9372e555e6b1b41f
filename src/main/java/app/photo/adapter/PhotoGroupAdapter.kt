/*
 * Shows the groups of one similar-photo type as an expandable grid. Group headers show a date for
 * burst-like types, and child cells show selectable thumbnails. GridExpandableAdapter calls
 * createGroupBinding and createChildBinding for views, bindGroupView and bindChildView to fill
 * them, createChildLayoutParams to size cells, and getChildList for each group's items. Selection
 * state lives in the items and is changed through the similar handle by CheckedChangeListener, and
 * photo taps go to ActionClickListener with code 4. For MORE_SHOOTING, construction reorders each
 * group's items in place so the best shot comes first.
 */
package app.photo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.binding.PhotoGroupHeaderBinding
import app.binding.PhotoItemBinding
import app.ui.base.ActionClickListener
import androidx.viewbinding.ViewBinding as BindingItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lorvono.pro.easy.app.cusview.ItemListView
import com.lorvono.pro.easy.app.tool.DateFormatter
import com.lorvono.pro.easy.lib.utils.DensityUtils
import com.lorvono.pro.got.seven.R
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar.EnumPhotoSimilarType
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarGroupInfo
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo
import java.util.ArrayList
import java.util.Collections

class PhotoGroupAdapter(
    context: Context?, groupList: List<PhotoSimilarGroupInfo>,
    childColumns: Int, val similar: IPhotoSimilar,
    private val type: EnumPhotoSimilarType, val groupTitle: String
) : GridExpandableAdapter(groupList, childColumns, context!!) {

    init {
        // move the best shot of each group to the front
        if (type == EnumPhotoSimilarType.MORE_SHOOTING) {
            for (group in groupList) {
                // When no item is marked best, index stays 0 and the group is left unchanged. Only
                // the first best item found is moved; for example, best at position 2 of [a,b,c]
                // gives [c,b,a].
                var index = 0
                var j = 0
                while (j < group.mItemList.size) {
                    if (group.mItemList[j].isBest) {
                        index = j
                        break
                    }
                    j++
                }

                if (index != DEFAULT_INDEX) {
                    // The swap edits each group's own item list in place, so anyone else holding
                    // groupList sees the new order.
                    Collections.swap(group.mItemList, index, DEFAULT_INDEX)
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    override fun bindGroupView(holder: BindingItem, group: Any, isExpended: Boolean) {
        val b = holder as PhotoGroupHeaderBinding

        val group = group as PhotoSimilarGroupInfo
        if (type == EnumPhotoSimilarType.BEAUTIFY_PHOTO
            || type == EnumPhotoSimilarType.MORE_SHOOTING
            || type == EnumPhotoSimilarType.CONTINUOUS_SHOOTING
        ) {
            // group.time is multiplied by 1000 before formatting, so it is treated as seconds and
            // passed on as milliseconds; for example, 1,000 becomes 1,000,000.
            b.dateText.text = DateFormatter.formatDate((group.time * 1000).toLong())
        } else {
            b.dateText.visibility = View.GONE
        }

    }

    override fun bindChildView(holder: BindingItem, child: Any?, parent: Any) {
        val b = holder as PhotoItemBinding

        val similarItemInfo = child as PhotoSimilarItemInfo? ?: return

        val selected = similarItemInfo.isSelected
        val checkBox = b.checkBox
        // The checkbox is set before its listener is replaced below, so this call can reach the
        // listener left on a recycled cell. That listener ignores it because the button is not
        // pressed.
        checkBox.setChecked(selected)
        val selectImage = b.selectImage
        selectImage.setVisibility(if (similarItemInfo.isSelected) View.VISIBLE else View.GONE)
        val bestPhoto = b.bestPhoto
        // The best badge shows only for MORE_SHOOTING items flagged best, the same items moved to
        // the front in init.
        if (similarItemInfo.similarType === EnumPhotoSimilarType.MORE_SHOOTING && similarItemInfo.isBest) {
            bestPhoto.setVisibility(View.VISIBLE)
        } else {
            bestPhoto.setVisibility(View.GONE)
        }

        Glide.with(context)
            .load(similarItemInfo.imagePath)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(context.resources, R.mipmap.bm, null))
            .centerCrop()
            .into(b.photoImage)

        //当用户勾选时，会触发此事件
        checkBox.setOnCheckedChangeListener(
            CheckedChangeListener(
                0, similarItemInfo, this
            )
        )

        b.photoImage.setOnClickListener(
            ActionClickListener(4, this, similarItemInfo)
        )
    }

    override fun createGroupBinding(parent: ViewGroup): BindingItem {
        val inflater = LayoutInflater.from(context)
        val binding = PhotoGroupHeaderBinding.inflate(inflater, parent, false)

        return binding
    }

    override fun createChildBinding(parent: ItemListView): BindingItem {
        val inflater = LayoutInflater.from(context)
        val binding = PhotoItemBinding.inflate(inflater, parent, false)

        return binding
    }


    /**
     * 根据选择的模式生成子view布局, 方形或者长方形
     */
    override fun createChildLayoutParams(): LinearLayout.LayoutParams {
        // Burst-like types get taller 105dp cells with 4dp margins on every side, and all other
        // types get 84dp cells with 2dp margins. A width of 0 with weight 1 makes the cells in a
        // row share its width equally.
        return if (type === EnumPhotoSimilarType.BEAUTIFY_PHOTO
            || type === EnumPhotoSimilarType.MORE_SHOOTING
            || type === EnumPhotoSimilarType.CONTINUOUS_SHOOTING
        ) {
            val width: Int = DensityUtils.dip2px(context, 4f)
            val params = LinearLayout.LayoutParams(0, DensityUtils.dpToPx(105f))
            params.weight = 1f
            params.leftMargin = width
            params.rightMargin = width
            params.bottomMargin = width
            params.topMargin = width
            params
        } else {
            val width: Int = DensityUtils.dip2px(context, 2f)
            val params = LinearLayout.LayoutParams(0, DensityUtils.dpToPx(84f))
            params.weight = 1f
            params.leftMargin = width
            params.rightMargin = width
            params.bottomMargin = width
            params.topMargin = width
            params
        }
    }

    /**
     * A null group yields a new empty list. Otherwise the group's own item list is returned, the
     * same list that init may have reordered.
     */
    override fun getChildList(groupPosition: Int): List<PhotoSimilarItemInfo> {
        val info =
            getGroup(groupPosition) as PhotoSimilarGroupInfo? ?: return ArrayList<PhotoSimilarItemInfo>()
        return info.mItemList!!
    }
}
