/*
 * Binds each app item into one card layout, showing its label and icon and enabling or disabling
 * the card and its button.
 */
package app.ui

import androidx.databinding.ViewDataBinding
import app.binding.ButtonCardBindingBase
import app.model.AppItem
import app.ui.base.BaseBindingAdapter
import app.ui.base.ItemHolder
import com.lorvono.pro.easy.lib.utils.ContextHolder
import com.lorvono.pro.got.seven.R

class AppListAdapter(
    apps: List<AppItem>,
) : BaseBindingAdapter<AppItem, ViewDataBinding>(ContextHolder.context, apps.toMutableList()) {

    override fun getLayoutId(position: Int): Int =
        R.layout.ce

    override fun bindItem(binding: ViewDataBinding, item: AppItem, holder: ItemHolder, position: Int) {
        // Throws ClassCastException if the layout's binding is not a ButtonCardBindingBase.
        val binding = binding as ButtonCardBindingBase
        binding.labelText.text = item.name
        binding.imageView.setImageDrawable(item.icon)
        binding.root.isEnabled = item.enabled
        binding.actionButton.isEnabled = item.enabled
    }
}
