/*
 * Binds trash groups into a list with two kinds of rows. Summary rows, bound through
 * BaseIconRowBinding, show how much of the group is selected. Child rows, bound through
 * TwoImageBindingBase, show an image loaded from the entry's path, a description, a size and a
 * check image. getItemViewType maps each group's type to a view type and getLayoutId maps that to
 * a layout; the binding class that arrives then picks the branch in bindItem. Both branches fill a
 * missing description from the app name and write it back onto the group's info.
 */
package app.photo.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseBindingAdapter
import app.ui.base.ItemHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.got.seven.R
import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import com.qihoo.cleandroid.sdk.utils.SystemUtils
import app.binding.BaseIconRowBinding
import app.binding.TwoImageBindingBase
import model.TrashGroup

class TrashAdapter(context: Context?, list: MutableList<TrashGroup?>?) : BaseBindingAdapter<TrashGroup?, ViewDataBinding>(context!!, list) {

    interface SelectionListener {
        fun onItemSelected(group: TrashGroup, isSelected: Boolean)
    }

    var listener: SelectionListener? = null

    override fun bindItem(binding: ViewDataBinding, item: TrashGroup?, holder: ItemHolder, position: Int) {
        val group = item as TrashGroup?
        val resId: Int
        // A null item binds nothing, so the recycled view keeps whatever it showed before.
        if (group != null) {
            val ctx = context
            when (binding) {
                is BaseIconRowBinding -> {
                    // group.selected drives both this arrow icon and the row background below, so
                    // the two always switch together.
                    resId = if (group.selected) R.mipmap.ah else R.mipmap.ag
                    val thirdIcon = binding.thirdIcon
                    val rowSelected = group.info.isSelected
                    binding.secondIcon.setImageResource(resId)
                    val resBg = if (group.selected) R.drawable.fh else R.drawable.ff
                    val root = binding.root
                    root.setBackgroundResource(resBg)
                    // The app name is stored back into group.info.desc, so later binds of the same
                    // group skip the package lookup.
                    if (TextUtils.isEmpty(group.info.desc)) {
                        group.info.desc = SystemUtils.getAppName(group.info.packageName, ctx.packageManager)
                    }
                    // When the description equals the decoded value, the row shows a fixed string
                    // resource and icon instead of the description.
                    val equals = StringFogDecoder.decode("", "") == group.info.desc
                    val size: String
                    val secondText = binding.secondText
                    if (equals) {
                        secondText.setText(R.string.me)
                        thirdIcon.setImageResource(R.mipmap.bj)
                    } else {
                        thirdIcon.setImageResource(R.mipmap.be)
                        secondText.text = group.info.desc
                    }
                    val infoItem = group.info
                    val itemSelected = infoItem.isSelected
                    val icon1 = binding.firstIcon
                    // When the info is not itself selected, the check icon reflects how many child
                    // entries in the bundle are selected: none gives bz, all gives as, and
                    // otherwise bk. For example, 2 of 3 selected children give bk and a text built
                    // from those two sizes and the group total.
                    if (!itemSelected) {
                        val children: ArrayList<TrashInfo?>? = infoItem.bundle.getParcelableArrayList<TrashInfo?>(StringFogDecoder.decode("", ""))
                        if (children != null && children.size > 0) {
                            var count = 0
                            var selectedSize: Long = 0
                            for (ti in children) {
                                if (ti!!.isSelected) {
                                    ++count
                                    selectedSize += ti.size
                                }
                            }
                            if (count <= 0) {
                                icon1.setImageResource(R.mipmap.bz)
                            } else if (count == children.size) {
                                icon1.setImageResource(R.mipmap.`as`)
                            } else {
                                icon1.setImageResource(R.mipmap.bk)
                            }
                            size = String.format(StringFogDecoder.decode("", ""),
                                FormatUtils.formatTrashSize(selectedSize),
                                FormatUtils.formatTrashSize(group.info.size))
                        } else {
                            // With no child list in the bundle, both formatted values come from
                            // the same object, since infoItem is group.info.
                            size = String.format(StringFogDecoder.decode("", ""),
                                FormatUtils.formatTrashSize(infoItem.size),
                                FormatUtils.formatTrashSize(group.info.size))
                        }
                    } else {
                        // A selected info counts as fully selected without looking at its
                        // children.
                        icon1.setImageResource(R.mipmap.`as`)
                        size = String.format(StringFogDecoder.decode("", ""),
                            FormatUtils.formatTrashSize(infoItem.size),
                            FormatUtils.formatTrashSize(group.info.size))
                    }
                    binding.firstText.text = size
                    icon1.isSelected = group.info.isSelected
                    // The check icon gets a listener with trailing argument 0 and the selection
                    // flag read at bind time. The whole row gets trailing argument 2 and the
                    // adapter position.
                    icon1.setOnClickListener(TrashClickListener(this, group, rowSelected, 0))
                    root.setOnClickListener(TrashClickListener(this, group, position, 2))
                }
                is TwoImageBindingBase -> {
                    val infoItem = group.info
                    val infoSelected = infoItem.isSelected
                    if (TextUtils.isEmpty(infoItem.desc)) {
                        infoItem.desc = SystemUtils.getAppName(infoItem.packageName, ctx.packageManager)
                    }
                    val parent = group.parent
                    // Comparing by identity with the parent's last child picks the closing
                    // background fi. A group with no parent, or whose parent has no children, gets
                    // fd.
                    val lastChild = if (parent != null && parent.children.size != 0) {
                        group === parent.children[parent.children.size.minus(1)]
                    } else false
                    val resBg = if (lastChild) R.drawable.fi else R.drawable.fd
                    binding.root.setBackgroundResource(resBg)

                    val picImage = binding.secondImage
                    // Glide caches both source and transformed images on disk and shows b0 until
                    // the load finishes. thumbnail(0.2f) first shows a copy at a fifth of the
                    // target size.
                    val request = Glide.with(ctx).load(infoItem.path)
                        .dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.b0).centerCrop()
                    request.thumbnail(0.2f).into(picImage)

                    binding.detailText.text = infoItem.desc

                    val selectedImage = binding.firstImage
                    selectedImage.setVisibility(View.VISIBLE)
                    selectedImage.isSelected = infoItem.isSelected
                    // infoSelected is read here during binding, so the listener receives the state
                    // as it was when the row was bound.
                    selectedImage.setOnClickListener(TrashClickListener(this, group, infoSelected, 1))

                    binding.titleText.text = FormatUtils.formatTrashSize(infoItem.size)
                }
            }
        }
    }

    /**
     * Types 1 and any unlisted type share layout d8; only type 2 uses d9.
     */
    override fun getLayoutId(viewType: Int): Int = when (viewType) {
        1 -> R.layout.d8
        2 -> R.layout.d9
        else -> R.layout.d8
    }
    override fun getItemViewType(position: Int): Int {
        // Only group types 1 and 2 get their own view type; any other type falls back to the base
        // adapter's value.
        val group = items[position] as TrashGroup
        return if (group.type == 1) 1
        else if (group.type == 2) 2
        else super.getItemViewType(position)
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
