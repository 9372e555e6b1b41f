/*
 * Binds JunkItem categories to rows with an icon, title, status view, size and checkbox, reading
 * the owning JunkScanActivity's mode to decide which of them show. In modes 0 and 1 the status
 * view is visible and the checkbox and size are hidden; any other mode reverses this. enabled is
 * applied to each checkbox as it is bound.
 */
package app.photo.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import app.binding.BaseCheckBoxItemBinding
import app.ui.base.BaseBindingAdapter
import app.ui.base.ItemHolder
import com.lorvono.pro.easy.app.fc.ui.JunkScanActivity
import com.lorvono.pro.got.seven.R
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import model.JunkItem

/**
 * The base adapter gets the activity's application context, while titles are read through the
 * activity itself.
 */
class SizeItemAdapter(list: ArrayList<JunkItem>?, cleaner: JunkScanActivity) : BaseBindingAdapter<JunkItem, BaseCheckBoxItemBinding>(cleaner.getApplicationContext(), list) {
    @JvmField
    val cleaner: JunkScanActivity
    /**
     * This is read only during bindItem, so a change reaches existing rows only once they are
     * bound again.
     */
    @JvmField
    var enabled: Boolean = true

    override fun getLayoutId(i: Int): Int {
        return R.layout.ct
    }

    override fun bindItem(binding: BaseCheckBoxItemBinding, item: JunkItem, holder: ItemHolder, position: Int) {
        val viewHolder: BaseCheckBoxItemBinding = binding as BaseCheckBoxItemBinding
        val junk = item as JunkItem

        viewHolder.icon.setImageResource(junk.iconResId)
        val title: String = cleaner.getString(junk.titleRes)
        viewHolder.title.setText(title)
        viewHolder.statusView.visibility =
            if ((cleaner.mode == 1) || (cleaner.mode == 0)) View.VISIBLE else View.INVISIBLE
        viewHolder.checkBox.visibility =
            if ((cleaner.mode == 1) || (cleaner.mode == 0)) View.GONE else View.VISIBLE
        viewHolder.sizeText.visibility =
            if ((cleaner.mode == 1) || (cleaner.mode == 0)) View.GONE else View.VISIBLE
        // The first two strings returned for the size are joined with no separator.
        val sizeArray: Array<String> =
            FormatUtils.getFormatSizeSource(junk.size)
        viewHolder.sizeText.setText(sizeArray[0] + sizeArray[1])
        val checkBox = viewHolder.checkBox
        // The checked state is applied before this bind's listener is attached, so only a listener
        // left from an earlier bind of this row can see it.
        checkBox.isChecked = junk.checked
        checkBox.setOnCheckedChangeListener(CheckedChangeListener(2, junk, this))
        checkBox.setEnabled(enabled)
    }

    init {
        this.cleaner = cleaner
    }
}
