/*
 * Nests two child bindings, animBinding and bottomBarBinding, beside a toolbar and a ViewPager2,
 * so a host reaches the bottom bar's views through bottomBarBinding instead of searching the tree.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class MainPagerBindingBase extends ViewDataBinding {

    @NonNull
    public final BaseAnimBinding animBinding;

    @NonNull
    public final BottomBarBinding bottomBarBinding;

    @NonNull
    public final View toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    public MainPagerBindingBase(Object component, View root, BaseAnimBinding animBinding, BottomBarBinding bottomBarBinding, View toolbar, ViewPager2 viewPager) {
        // Two tracked local fields, one per included child binding.
        super(component, root, 2);
        this.animBinding = animBinding;
        this.bottomBarBinding = bottomBarBinding;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
