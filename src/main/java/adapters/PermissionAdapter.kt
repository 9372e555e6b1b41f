/*
 * Binds each ScanResult into one fixed row layout: its icon, rawPath as the title, and a count
 * line formatted from size.
 */
package adapters

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.binding.BaseTextItemBinding
import app.scan.model.ScanResult
import app.ui.base.BaseBindingAdapter
import app.ui.base.ItemHolder
import com.lorvono.pro.got.seven.R

/** The permission manager's app rows: icon, name and how many sensitive permissions the app asks for. */
class PermissionAdapter(context: Context, items: MutableList<ScanResult>) :
    BaseBindingAdapter<ScanResult, ViewDataBinding>(context, items) {

    override fun getLayoutId(viewType: Int): Int = R.layout.d6

    override fun bindItem(item: ViewDataBinding, model: ScanResult, holder: ItemHolder, position: Int) {
        val binding = item as BaseTextItemBinding
        binding.icon.setImageDrawable(model.icon)
        binding.title.text = model.rawPath
        // size chooses the string: 1 or less uses one resource and 2 or more uses the other, so
        // size 3 formats the second resource with 3.
        binding.summary.text = String.format(context.getString(if (model.size > 1) R.string.`is` else R.string.it), model.size)
    }
}
