/*
 * Binds each similar-photo category to a card. The card shows a label chosen by the category's
 * similar type, its formatted total size, and a nested list of thumbnails from
 * PhotoThumbStackAdapter. A tap passes the category to ActionClickListener with code 3. One
 * SpacingDecoration instance is shared by every bound row.
 */
package app.photo.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.binding.AbstractItemBinding
import app.ui.base.ActionClickListener
import app.ui.decoration.SpacingDecoration
import app.ui.base.BaseBindingAdapter
import app.ui.base.ItemHolder
import com.lorvono.pro.easy.app.fc.ui.adapter.PhotoLayoutManager
import com.lorvono.pro.got.seven.R
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarCategory
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import java.util.ArrayList

class PhotoCategoryAdapter(
    context: Context?,
    val label: String,
    list: ArrayList<PhotoSimilarCategory>?
) : BaseBindingAdapter<PhotoSimilarCategory, ViewDataBinding>(context!!, list) {
    /**
     * Shared by every row's nested RecyclerView and added at most once per view, as checked in
     * bindItem.
     */
    private val itemDecoration = SpacingDecoration()

    override fun getLayoutId(position: Int): Int = R.layout.dp

    override fun bindItem(binding: ViewDataBinding, item: PhotoSimilarCategory, holder: ItemHolder, position: Int) {
        val b = binding as AbstractItemBinding
        val category = item as PhotoSimilarCategory? ?: return

        // Any similar type not listed here falls back to the default label.
        val labelText = when (category.similarType) {
            IPhotoSimilar.EnumPhotoSimilarType.DARK_BRIGHT -> R.string.o9
            IPhotoSimilar.EnumPhotoSimilarType.BLUR -> R.string.o7
            IPhotoSimilar.EnumPhotoSimilarType.CONTINUOUS_SHOOTING -> R.string.o8
            IPhotoSimilar.EnumPhotoSimilarType.BEAUTIFY_PHOTO -> R.string.o6
            IPhotoSimilar.EnumPhotoSimilarType.SIMPLE -> R.string.ob
            IPhotoSimilar.EnumPhotoSimilarType.SNAPSHOT -> R.string.oc
            IPhotoSimilar.EnumPhotoSimilarType.MORE_SHOOTING -> R.string.o_
            else -> R.string.oa
        }

        b.countText.setText(labelText)
        val totalSize = FormatUtils.formatTrashSize(category.totalSize)
        b.titleText.text = totalSize

        //item开始设置
        val imageList = category.singleList
        val layoutManager = PhotoLayoutManager()
        with(b.recyclerView) {
            setLayoutManager(layoutManager)
            // Rows are recycled, so without this check each rebind would add one more decoration
            // and widen the spacing every time.
            if (itemDecorationCount == 0) {
                addItemDecoration(itemDecoration)
            }
            // A new nested adapter is created on every bind. category.count goes in separately so
            // the stack can show how many photos lie beyond the visible ones.
            val adapter = PhotoThumbStackAdapter(imageList, category.count, this@PhotoCategoryAdapter.context)
            setAdapter(adapter)
        }

        //item点击事件
        with(b.customView) {
            val clickListener = ActionClickListener(
                3, this@PhotoCategoryAdapter, category
            )
            setOnClickListener(clickListener)
        }
    }
}
