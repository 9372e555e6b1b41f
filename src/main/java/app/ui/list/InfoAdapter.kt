/*
 * Shows device info rows: each DeviceInfoItem fills one image-and-two-text layout, with the model
 * as title, the version as value and its icon as image, and every position uses the same layout.
 */
package app.ui.list

import androidx.databinding.ViewDataBinding

import app.binding.AbstractImageTwoTextBinding
import app.model.item.DeviceInfoItem
import app.ui.base.BaseBindingAdapter
import app.ui.base.ItemHolder

import com.lorvono.pro.easy.app.fc.device.activity.DeviceInfoActivity as DeviceActivity
import com.lorvono.pro.got.seven.R

import java.util.ArrayList

/**
 * Binds [DeviceInfoItem] rows.
 */
class InfoAdapter(
    activity: DeviceActivity,
    items: ArrayList<DeviceInfoItem>
) : BaseBindingAdapter<DeviceInfoItem, ViewDataBinding>(activity, items) {

    /**
     * The layout from getLayoutId must inflate to AbstractImageTwoTextBinding, or this cast
     * throws.
     */
    override fun bindItem(binding: ViewDataBinding, item: DeviceInfoItem, holder: ItemHolder, position: Int) {
        (binding as AbstractImageTwoTextBinding).apply {
            with(item as DeviceInfoItem) {
                titleText.text = model
                valueText.text = version
                iconImage.setImageResource(icon)
            }
        }
    }

    override fun getLayoutId(position: Int) = R.layout.cg
}
