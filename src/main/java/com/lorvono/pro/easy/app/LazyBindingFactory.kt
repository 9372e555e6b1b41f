package com.lorvono.pro.easy.app

import android.app.Activity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.lorvono.pro.easy.app.fc.process.mvi.vm.AppProcessViewModel
import com.lorvono.pro.easy.app.cleanup.ui.BaseFunctionActivity
import com.lorvono.pro.easy.app.fc.tip.ScanProgressTips

/** Lazy initializers of the screens, chosen by [type]. */
class LazyBindingFactory<T>(private val owner: Any, private val type: Int) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        return when (type) {
            1 -> DataBindingUtil.getBinding<ViewDataBinding>((owner as Fragment).requireView())!!
            2 -> (owner as Activity).intent.getStringExtra(StringFogDecoder.decodeString("", "")) ?: ""
            3 -> DataBindingUtil.getBinding<ViewDataBinding>((owner as Activity).findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            9 -> ViewModelProvider(owner as ViewModelStoreOwner).get(AppProcessViewModel::class.java)
            10 -> (owner as BaseFunctionActivity<*, *>).let { ScanProgressTips(it, it.intentTag) }
            else -> throw IllegalArgumentException("type $type")
        } as T
    }
}
