/*
 * Shows a guide screen that gathers device storage figures and passes them to a scan callback.
 * initView first subscribes to the view model's guides LiveData. It then starts a background
 * coroutine that reads total space, available space and a cache count, and posts a ScanProgress
 * built from them. The action button gets an a_2 listener with the argument 14, and each resume
 * sends one analytics event.
 */
package com.lorvono.pro.easy.app.main.guide

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.applovin.mediation.nativeAds.a_2
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.base.BaseFragment
import com.lorvono.pro.easy.app.feature.ScanCallback
import com.lorvono.pro.easy.lib.utils.SpaceUtils
import com.lorvono.pro.easy.lib.utils.StorageUtils
import com.lorvono.pro.got.seven.R
import app.binding.CleanScanAnimBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.stats.Analytics2

class CleanScanAnimFragment : BaseFragment<CleanScanAnimBinding>() {

    companion object {
        const val START_POSITION = 0
    }

    /**
     * Built directly on first access, which happens in initView.
     */
    private val viewModel by lazy { GuideViewModel() }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.guides.observe(this, Observer<Any> { ScanCallback(this, 5).invoke(it) })
        // Reads the storage usage off the main thread and publishes it to the observer above
        viewModel.viewModelScope.launch(Dispatchers.Default) {
            val total = StorageUtils.getTotalSpace()
            val avail = StorageUtils.getAvailableSpace()
            val cacheCount = SpaceUtils.getCacheCount()
            // Used space is total minus available. For example, a total of 64 and 16 available
            // gives 48 used. postValue is required here because this runs on Dispatchers.Default
            // and not on the main thread.
            viewModel.mutableGuides.postValue(ScanProgress(cacheCount, total - avail, total))
        }
        getBinding().btnAction.root.setOnClickListener(a_2(this, 14))
    }

    override fun getLayoutId(): Int {
        return R.layout.c7
    }

    override fun onResume() {
        super.onResume()
        Analytics2.getInstance().track(StringFogDecoder.decodeString("", ""), String.format(StringFogDecoder.decodeString("",""), StringFogDecoder.decodeString("","")))
    }

}
