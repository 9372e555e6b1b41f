/*
 * Renders a tree of file groups as list rows. getSpanSize turns each Node into a row type from its
 * flags, its data and its parent's data; getView inflates a group layout (types 0 and 1,
 * ToggleViewHolder) or a file layout (types 2 and 3, FileViewHolder) on first use and stores the
 * holder under tag R.id.vc for reuse; bindView then fills the row by type. Group rows show sizes
 * and an all, some or none selected badge, file rows show path, size, date and a Glide thumbnail,
 * and badge clicks go to ItemClickListener with a code per row type.
 */
package com.lorvono.pro.easy.app.main.adapter

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.base.ActionClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.cusview.TreeManager.Node
import com.lorvono.pro.easy.app.fc.ui.RepeatFileActivity as CleanerActivity
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lorvono.pro.easy.lib.utils.DensityUtils
import com.lorvono.pro.got.seven.R
import format.SizeFormatter
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList

class RepeatFileAdapter(activity: CleanerActivity) :
    ItemRenderer(activity) {
    var listener2: OnFileClickListener? = null
    /**
     * Target pixel size for thumbnail loads (60dp by 73dp), passed to Glide's override in
     * bindView.
     */
    val itemWidth: Int
    val itemHeight: Int

    init {
        SimpleDateFormat(StringFogDecoder.decode("", ""))
        context = activity
        itemWidth = DensityUtils.dp(activity, 60f)
        itemHeight = DensityUtils.dp(context, 73f) //图片的尺寸只要根据屏幕算，所有文件都一样
        DensityUtils.dp(context, 10f)
    }

    companion object {
        /**
         * Row type 0, which bindView treats as a group whose data is a RepeatFileGroup2; types 1
         * to 3 are used as plain numbers.
         */
        const val VIEW_TYPE_GROUP = 0
    }

    override fun getLayoutId(): Int = R.layout.d8

    override fun getHeaderLayoutId(): Int = R.layout.cj

    override fun createViewHolder(view: View): ViewHolder = FileViewHolder(view)

    /**
     * Four row types, matching the values 0 to 3 that getSpanSize returns.
     */
    override fun getViewTypeCount(): Int = 4

    /**
     * The result is the row type used by getView and bindView. A non-leaf with flags and 7 equal
     * to 1 gives 1 when its data is a list, else 0; other low bits except 2 give 0. Leaves give 3
     * under a parent whose data is a list, otherwise 2. Example: flags 9 gives 9 and 7 = 1, so a
     * non-leaf holding an ArrayList is type 1.
     */
    override fun getSpanSize(item: Node): Int {
        if (!item.isLeaf()) {
            when (item.flags and 7) {
                1 -> {
                    if (item.data is ArrayList<*>) {
                        return 1
                    } else {
                        return 0
                    }
                }

                // Low bits 2 leave the when without returning, so such a node is typed like a leaf
                // from its parent's data.
                2 -> {
                }

                else -> {
                    return 0
                }
            }
        }

        return if (item.parent.data is ArrayList<*>) {
            3
        } else {
            2
        }
    }

    /**
     * Adds the thumbnail and date views that only file rows (types 2 and 3) use.
     */
    class FileViewHolder(itemView: View) : ItemRenderer.ViewHolder(itemView) {
        val thumbnail: ImageView = itemView.findViewById(R.id.lw)
        val dateText: TextView = itemView.findViewById(R.id.x_)
    }

    /**
     * Callback that receives the RepeatFileItem of a clicked file.
     */
    interface OnFileClickListener {
        fun onItemClick(file: RepeatFileItem)
    }

    override fun getView(
        position: Int, convertView: View?, parent: ViewGroup, item: Node,
    ): View {
        val convertView2: View
        var holder: ViewHolder
        val viewType = getSpanSize(item)
        // holder.item and holder.viewType are set only when a view is first inflated, so a reused
        // view keeps the type it was created with.
        if (convertView == null) {
            //根据viewType设置不同的layout，0和1是组信息，layout一样，2和3是文件的layout

            // 分支1：组节点，隐藏左侧图标
            if (viewType == VIEW_TYPE_GROUP || viewType == 1) {
                convertView2 = LayoutInflater.from(context).inflate(R.layout.ck, parent, false)
                holder = ToggleViewHolder(convertView2)
                holder.icon.visibility = View.GONE
            } else {
                // 分支2：文件节点
                convertView2 = LayoutInflater.from(context)
                    .inflate(R.layout.cj, parent, false)
                holder = FileViewHolder(convertView2)
            }

            convertView2.setTag(R.id.vc, holder)
            holder.item = item
            holder.viewType = viewType
        } else {
            convertView2 = convertView
            // Reused rows fetch their holder from the tag set when they were inflated.
            holder = convertView.getTag(R.id.vc) as ViewHolder
        }
        // The row type goes into bindView's position parameter; bindView itself reads the type
        // from holder.viewType.
        bindView(holder, item, viewType)

        return convertView2
    }

    override fun bindView(holder: ViewHolder, item: Node, position: Int) {
        val viewType = holder.viewType
        val itemObj = item.data
        // Type 1 is a group whose data is a list of files; totals and the selection count are
        // recomputed on every bind.
        if (viewType == 1) {
            //获取数据：文件列表分组
            val group = itemObj as ArrayList<RepeatFileItem?>
            val holder = holder as ToggleViewHolder
            var totalSize: Long = 0
            var selected = 0
            var total = 0
            val selectedc = item.isExpanded()

            val v = holder.itemView
            // Expanded groups get background fh, collapsed ones iq.
            v.setBackgroundResource(if (selectedc) R.drawable.fh else R.drawable.iq)

            // Every element must be non-null, or the !! throws.
            for (file in group) {
                total++
                totalSize += file!!.fileInfo.size
                if (file.fileInfo.isSelected) selected++
            }

            val badge = holder.badge
            // The badge carries the whole list so ItemClickListener with code 0 can act on the
            // group.
            badge.setTag(group)
            badge.setOnClickListener(ItemClickListener(this, 0))

            //设置选中状态：全选、半选、全不选
            holder.title.text = String.format(
                context.getString(R.string.lm) + StringFogDecoder.decode("", ""), total
            )
            holder.subtitle.text = SizeFormatter.format(totalSize)
            // Example: 3 files with 1 selected gives image bk and isSelected false, 3 of 3 gives
            // as, 0 of 3 gives bz; an empty list has selected == total == 0 and so shows the
            // all-selected image.
            if (selected == total) {
                badge.setImageResource(R.mipmap.`as`)
                badge.isSelected = true
            } else {
                if (selected == 0) {
                    badge.setImageResource(R.mipmap.bz)
                } else {
                    badge.setImageResource(R.mipmap.bk)
                }
                badge.isSelected = false
            }
        } else if (viewType == VIEW_TYPE_GROUP) {
            //获取数据
            val group = itemObj as RepeatFileGroup2
            val holder = holder as ToggleViewHolder
            var selected = 0

            val selectedc = item.isExpanded()

            val v = holder.itemView
            v.setBackgroundResource(if (selectedc) R.drawable.fh else R.drawable.iq)

            // The row is titled with the first item's filename, so an empty items list throws
            // here.
            val file = group.items.get(0)
            holder.title.text = file?.fileInfo?.filename
            holder.subtitle.text = SizeFormatter.format(group.totalSize.toLong())
            for (item1 in group.items as ArrayList<RepeatFileItem?>) {
                if (item1?.fileInfo?.isSelected == true) selected++
            }

            //设置选中状态：全选、半选、全不选
            val badge = holder.badge
            // The selected count is compared with the stored totalCount, not with the number of
            // items looped over.
            if (selected == group.totalCount) {
                badge.setImageResource(R.mipmap.`as`)
                badge.isSelected = true
            } else {
                if (selected == 0) {
                    badge.setImageResource(R.mipmap.bz)
                } else {
                    badge.setImageResource(R.mipmap.bk)
                }
                badge.isSelected = false
            }
            badge.setTag(group)
            // Code 1 tells the click listener the tag is a RepeatFileGroup2.
            badge.setOnClickListener(ItemClickListener(this, 1))
        } else if (viewType == 2 || viewType == 3) {
            //单个文件
            val file = itemObj as RepeatFileItem

            val holder = holder as FileViewHolder

            val fi = file.fileInfo

            val v = holder.itemView
            val itemClickListener = ActionClickListener(
                15, this, file
            )

            v.setOnClickListener(itemClickListener)

            // The last child in its group gets drawable fi; other files use color un.
            v.setBackgroundResource(if (item.isLastChild()) R.drawable.fi else R.color.un)

            // The joined path is both the shown title and the source Glide loads the thumbnail
            // from.
            val path = file.fileInfo.path + File.separator + file.fileInfo.filename
            holder.title.text = path // 设置名称

            val selectedc = fi.isSelected
            val badge = holder.badge
            badge.isSelected = selectedc
            // Tagging the file lets ItemClickListener with code 2 act on that single file.
            badge.setTag(file)
            holder.subtitle.text = SizeFormatter.format(fi.size)
            // modifyTime is read as epoch milliseconds and shown with date, year and time.
            holder.dateText.text =
                DateUtils.formatDateTime(
                    context,
                    fi.modifyTime,
                    DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_DATE
                )

            badge.setOnClickListener(ItemClickListener(this, 2))

            val checked = file.checked
            // The thumbnail view is shown only when file.checked is true; the image itself loads
            // into holder.icon.
            holder.thumbnail.visibility = if (checked) View.VISIBLE else View.GONE
            //加载缩略图
            Glide.with(context).load(path).override(itemWidth, itemHeight).placeholder(R.mipmap.b0)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(4))).into(holder.icon)
            // File rows return here, skipping the setChecked call meant for toggle rows.
            return
        } else {
            // Other types bind nothing; only types 0 and 1 reach the closing call that mirrors the
            // node's expansion state on the ToggleViewHolder.
            return
        }

        (holder as ToggleViewHolder).setChecked(item.isExpanded())
    }
}
