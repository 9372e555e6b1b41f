/*
 * Holds the main screen's permission layout, page pager and bottom navigation bar. The caller
 * keeps the selected nav item and the pager's page in step.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorvono.pro.easy.app.cusview.PermissionItemLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final PermissionItemLayout permLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final BottomNavigationView navView;

    public ActivityMainBinding(Object component, View root, PermissionItemLayout permLayout, ViewPager2 viewPager, BottomNavigationView navView) {
        // Zero observed fields: none of these views is an included binding.
        super(component, root, 0);
        this.permLayout = permLayout;
        this.viewPager = viewPager;
        this.navView = navView;
    }
}
