/*
 * Gives fragments a data-binding view: onCreateView inflates the subclass's getLayoutId() layout
 * into binding, then onActivityCreated calls initView once the view exists, and resumed follows
 * onResume and onPause. All of these lifecycle hooks except onResume are final, so subclasses set
 * up their views only in initView.
 */
package com.lorvono.pro.easy.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.lorvono.pro.easy.app.LazyBindingFactory

abstract class BaseFragment<BINDING : ViewDataBinding> : Fragment() {

    @JvmField
    var binding: BINDING? = null

    val mBinding: BINDING?
        get() = binding

    @JvmField
    var resumed: Boolean = false
    val bindingLazy: Lazy<BINDING> = lazy(LazyBindingFactory(this, 1))


    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view itself;
        // container is passed only so the root gets its layout params.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false, null)
        return binding!!.root
    }

    fun getBinding(): BINDING = bindingLazy.value

    abstract fun getLayoutId(): Int

    abstract fun initView(instanceState: Bundle?)

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView(savedInstanceState)
    }

    final override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
