/*
 * Displays a guide screen with two behaviours: an action-button listener and an analytics event on
 * resume. The listener is an a_2 built from this fragment and the argument 15.
 */
package com.lorvono.pro.easy.app.main.guide

import android.os.Bundle
import com.applovin.mediation.nativeAds.a_2
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.base.BaseFragment
import com.lorvono.pro.got.seven.R
import app.binding.BaseIncludeHostBinding
import app.stats.Analytics2

class SimilarPhotoCleanAnimFragment : BaseFragment<BaseIncludeHostBinding>() {
    companion object {
        const val START_POSITION = 0
    }
    override fun initView(savedInstanceState: Bundle?) {
        getBinding().btnAction.root.setOnClickListener(a_2(this, 15))
    }

    override fun getLayoutId(): Int {
        return R.layout.c9
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first display, so returning to this screen sends the
        // event again.
        Analytics2.getInstance().track(StringFogDecoder.decodeString("", ""), String.format(StringFogDecoder.decodeString("",""), StringFogDecoder.decodeString("","")))
    }
}
