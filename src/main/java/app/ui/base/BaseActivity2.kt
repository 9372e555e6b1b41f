/*
 * Serves every resource lookup through a single lazily created ResourcesWrapper around the
 * framework Resources. It also installs a DelegateFactory built from the AppCompat delegate as the
 * inflater's Factory2. Subclasses that also implement ExcludedActivity report themselves as not
 * enabled.
 */
package app.ui.base

import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorvono.pro.easy.app.EnabledCheck
import com.lorvono.pro.easy.app.ExcludedActivity
import resources.DelegateFactory
import resources.ResourcesWrapper

/**
 * 统一包装Resources，并为布局加载设置自定义的Factory2。
 */
abstract class BaseActivity2 : AppCompatActivity(), EnabledCheck {
    lateinit var resourcesWrapper: ResourcesWrapper
    final override fun getResources(): Resources {
        if (!::resourcesWrapper.isInitialized) {
            resourcesWrapper = ResourcesWrapper(super.getResources())
        }
        return resourcesWrapper
    }

    override fun isEnabled(): Boolean {
        return this !is ExcludedActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // An inflater accepts Factory2 only once, so it is set before super.onCreate, where
        // AppCompat would install its own.
        layoutInflater.factory2 = DelegateFactory(delegate)
        super.onCreate(savedInstanceState)
    }
}
