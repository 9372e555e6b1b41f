/*
 * Builds one object for PhotoScanActivity when invoked, chosen by the index given at construction.
 * The choices are the view model factory, the main binding cast to its concrete type, bindings for
 * the two empty-state stubs, a scan-finish receiver, or a scan-progress tip helper.
 */
package com.lorvono.pro.easy.app.photocleaner.ui.photo

import androidx.databinding.DataBindingUtil
import com.lorvono.pro.easy.app.fc.tip.ScanProgressTips
import com.lorvono.pro.easy.app.fc.ui.photo.SimilarPhotoActivity
import app.binding.MainSettingsBindingBase as ActivityPhotoScanBinding
import databinding.LayoutAnimEmptyBinding
import databinding.LayoutTipEmptyBinding
import java.lang.ref.WeakReference

class PhotoLazyProvider(
        val fragment: PhotoScanActivity,
        val index: Int)
    : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> PhotoSimilarViewModel.Factory(fragment.sourceType)
            1 -> {
                val binding = fragment.binding!!
                binding as ActivityPhotoScanBinding
            }
            2 -> {
                // A ViewStub can be inflated only once, and its proxy gives no stub afterwards, so
                // indexes 2 and 3 must each be invoked at most once.
                val view = fragment.viewBinding.tipEmptyStub.viewStub!!.inflate()
                DataBindingUtil.bind<LayoutTipEmptyBinding>(view)!!
            }
            3 -> {
                val view = fragment.viewBinding.animEmptyStub.viewStub!!.inflate()
                DataBindingUtil.bind<LayoutAnimEmptyBinding>(view)!!
            }
            4 -> SimilarPhotoActivity.ScanFinishReceiver(WeakReference(fragment))
            else -> ScanProgressTips(fragment, fragment.sourceType)
        }
    }
}
