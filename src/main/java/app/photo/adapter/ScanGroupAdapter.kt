/*
 * Shows scan results as an expandable grid. Each ScanGroup is a header with its formatted time and
 * a select-all label, and its CacheRecord items become image cells with checkboxes. The adapter
 * also wraps the ScanSource given to it: it exposes that source's counts and records and forwards
 * refresh and change calls, so callers can reach the scanner through the adapter.
 */
package app.photo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import app.binding.BaseCheckItemBinding
import app.binding.GroupHeaderBinding
import app.ui.base.ActionClickListener
import androidx.viewbinding.ViewBinding as ItemBinding
import entity.CacheRecord
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lorvono.pro.easy.app.cusview.ItemListView
import com.lorvono.pro.easy.app.tool.DateFormatter
import com.lorvono.pro.easy.lib.utils.DensityUtils
import com.lorvono.pro.got.seven.R
import scan.ScanGroup
import photoscan.PhotoScanner as ScanSource
import java.util.concurrent.CopyOnWriteArrayList

class ScanGroupAdapter(context: Context?, list: CopyOnWriteArrayList<ScanGroup>?, source: ScanSource, title: String, subtitle: String) : GridExpandableAdapter(list!!, 3, context!!) {
    @JvmField
    val source: ScanSource
    @JvmField
    val title: String
    @JvmField
    val subtitle: String

    override fun bindGroupView(binding: ItemBinding, item: Any, isExpanded: Boolean) {
        val viewHolder: GroupHeaderBinding = binding as GroupHeaderBinding
        val group = item as ScanGroup
        // The label is R.string.jr only when every record is checked; the first unchecked record
        // ends the loop and gives R.string.kc. A group with no records counts as all checked.
        var select = true
        for (record in group.records) {
            if (!record.checked) {
                select = false
                break
            }
        }
        val selectTextId: Int = if (select) R.string.jr else R.string.kc
        viewHolder.selectAllText.setText(selectTextId)
        // sizeText shows the group's time as formatted by DateFormatter, not a size.
        val sizeRoot: String = DateFormatter.formatDate(group.time)
        viewHolder.sizeText.setText(sizeRoot)
        viewHolder.selectAllText.setOnClickListener(ActionClickListener(6, this, group))
    }

    override fun bindChildView(binding: ItemBinding, item: Any?, groupItem: Any) {
        val checkBinding: BaseCheckItemBinding = binding as BaseCheckItemBinding
        val record = item as CacheRecord?
        val ss = groupItem as ScanGroup
        // A null record leaves the recycled cell's previous state and listeners in place.
        if (null != record) {
            val checkBox = checkBinding.checkBox
            // This is set before the new listener is attached, so a listener left from this cell's
            // earlier bind may still receive the change.
            checkBox.isChecked = record.checked
            checkBinding.divider.visibility = if (record.checked) View.VISIBLE else View.GONE
            // Every cell in a group shows the group's name, not a per-record name.
            checkBinding.nameText.text = ss.name
            // DATA caches only the original file data; no target size is requested here.
            Glide.with(context)
                .load(record.path)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.bm, null))
                .centerCrop()
                .into(checkBinding.iconView)
            checkBox.setOnCheckedChangeListener(CheckedChangeListener(1, this, record))
            checkBinding.iconView.setOnClickListener(ActionClickListener(5, this, record))
        }
    }

    override fun createGroupBinding(group: ViewGroup): ItemBinding {
        // This inflates with the parent view's context rather than the adapter's context.
        val inflater: LayoutInflater = LayoutInflater.from(group!!.context)
        val binding: GroupHeaderBinding = GroupHeaderBinding.inflate(inflater, group, false)
        return binding
    }

    override fun createChildBinding(parent: ItemListView): ItemBinding {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val binding: BaseCheckItemBinding = BaseCheckItemBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun getChildList(groupPosition: Int): List<CacheRecord> {
        // An absent group yields an empty list, but a present group must have non-null records or
        // the !! throws.
        val group = getGroup(groupPosition) as ScanGroup?
        return if (group != null) group.records!! else ArrayList()
    }

    override fun createChildLayoutParams(): LinearLayout.LayoutParams {
        // Equal weights share each row's width among its cells, with 105dp height and 4dp margins.
        val params = LinearLayout.LayoutParams(0, DensityUtils.toPx(105f))
        val margin: Int = DensityUtils.toPx(context, 4f)
        params.weight = 1f
        params.leftMargin = margin
        params.rightMargin = margin
        params.bottomMargin = margin
        params.topMargin = margin
        return params
    }

    // the records' selection, kept by the scanner
    val selectedCount get() = source.totalSelectedCount
    /**
     * These custom getters read source on every access, so the adapter caches no count or list of
     * its own.
     */
    val totalCount get() = source.totalCount
    val items get() = source.records

    fun updateState() = source.refreshSelection()

    fun notifyDataChanged() = source.notifyChanged()

    companion object {
        const val DEFAULT_TYPE: Int = 0
    }

    init {
        // The fields have no initializers and get their values here, so they are set before any
        // bind runs.
        this.source = source
        this.title = title
        this.subtitle = subtitle
    }
}
