/*
 * Keeps the icon and the title view of an icon-title layout as final fields, set by a subclass or
 * by an including binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * DataBinding base class for icon + title layouts.
 */
public abstract class BaseIconTitleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    /**
     * The root view comes first and the binding component last, the reverse of the sibling base
     * classes; both are reordered for ViewDataBinding.
     */
    public BaseIconTitleBinding(View root, ImageView iconImage, TextView titleText, Object component) {
        super(component, root, 0);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
}
