/*
 * Handles checkbox toggles on photo cells in PhotoCompressAdapter, holding the image, its group
 * and the row binding it was made for. A toggle is acted on only when it comes from a press. It
 * then reports the image to the adapter's listener, if one is set, and shows or hides the divider
 * to match.
 */
package app.photo.adapter

import android.view.View
import android.widget.CompoundButton
import app.binding.BaseCheckItemBinding3
import com.qihoo.cleandroid.sdk.mobilesmart.entry.ImageInfo
import com.qihoo.cleandroid.sdk.photocompress.entry.PhotoCompressImageGroupInfo

/**
 * Checkbox listener.
 */
class ImageCheckListener(adapter: PhotoCompressAdapter, image: ImageInfo, group: PhotoCompressImageGroupInfo, binding: BaseCheckItemBinding3) : CompoundButton.OnCheckedChangeListener {
    @JvmField
    val mAdapter: PhotoCompressAdapter
    @JvmField
    val mGroup: PhotoCompressImageGroupInfo
    @JvmField
    val mImage: ImageInfo
    @JvmField
    val mBinding: BaseCheckItemBinding3
    /**
     * bindChildView sets isChecked while this cell's earlier listener is still attached; that
     * change is not a press, so it is ignored here.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // only react to changes made by the user
        if (buttonView.isPressed) {
            //update selection
            if (null != mAdapter.listener) {
                mAdapter.listener!!.onImageSelected(mImage, mGroup)
            }
            buttonView.isChecked = isChecked
            mBinding.divider.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
    }

    init {
        mAdapter = adapter
        mGroup = group
        mImage = image
        mBinding = binding
    }
}
