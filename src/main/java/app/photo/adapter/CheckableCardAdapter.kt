/*
 * Binds each AppInfo to a check-box row and sends tick changes through onChecked. Subclasses such
 * as ItemCardAdapter override onChecked to store the change their own way.
 */
package app.photo.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import app.binding.BaseCheckItemBinding
import app.ui.base.BaseBindingAdapter
import app.ui.base.ItemHolder
import com.lorvono.pro.easy.lib.utils.AppInfo
import com.lorvono.pro.got.seven.R
import listener.SelectionListener

/** Apps with a check box each (the virus scan's ignore-list picker); a tick change goes to [listener]. */
open class CheckableCardAdapter(list: ArrayList<AppInfo>, context: Context, @JvmField val listener: SelectionListener) :
    BaseBindingAdapter<AppInfo, ViewDataBinding>(context, list) {

    override fun getLayoutId(viewType: Int): Int = R.layout.d5

    override fun bindItem(item: ViewDataBinding, model: AppInfo, holder: ItemHolder, position: Int) {
        val row = item as BaseCheckItemBinding
        row.iconView.setImageDrawable(model.icon)
        row.nameText.text = model.appName
        // The listener is cleared before isChecked is set, so the old listener on a recycled row
        // does not fire onChecked for its previous model.
        row.checkBox.setOnCheckedChangeListener(null)
        row.checkBox.isChecked = model.checked
        row.checkBox.setOnCheckedChangeListener { _, checked -> onChecked(model, checked) }
        // Only the last row hides its divider.
        row.divider.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
    }

    open fun onChecked(app: AppInfo, checked: Boolean) {
        app.checked = checked
        listener.onSelectionChanged(app.packageName, checked)
    }
}
