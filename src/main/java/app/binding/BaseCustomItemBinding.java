/*
 * Keeps references to a custom item, a ScanStateLayout and a divider, which a subclass assigns
 * once after the layout is inflated.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.easy.app.cusview.ScanStateLayout;

/**
 * DataBinding base class for layouts with an included custom item binding.
 */
public abstract class BaseCustomItemBinding extends ViewDataBinding {

    @NonNull
    public final CustomItemView customItem;

    @NonNull
    public final ScanStateLayout customView;

    @NonNull
    public final View divider;

    public BaseCustomItemBinding(Object component, View root, CustomItemView customItem, ScanStateLayout customView, View divider) {
        // Unlike the other base classes here, this one reserves one local field slot, so a
        // subclass can observe one value through onFieldChange.
        super(component, root, 1);
        this.customItem = customItem;
        this.customView = customView;
        this.divider = divider;
    }
}
