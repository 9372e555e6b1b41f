/*
 * Holds a tab strip and a ViewPager2 from one layout and can inflate it. The tabs and the pager
 * are separate views that the caller has to link.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvono.pro.got.seven.R;

public abstract class ActionPartBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public ActionPartBinding(Object component, View root, TabLayout tabLayout, ViewPager2 viewPager) {
        super(component, root, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActionPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated layout's binding; with a null parent, layout params from the root
        // are not applied against any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.h_, parent, attachToParent, null);
    }
}
