/*
 * Holds the views of a status row as final fields, assigned once from a subclass's mapped views: a
 * divider, an icon and four text views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * DataBinding base class for a status row item binding.
 */
public abstract class BaseStatusItemBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView countText;

    /**
     * Four parameters are TextViews, so their order here is the only thing that ties each one to
     * its field. A subclass that passes them out of order still compiles.
     */
    public BaseStatusItemBinding(Object component, View root, View divider, TextView titleText, TextView subtitleText, ImageView iconImage, TextView valueText, TextView countText) {
        super(component, root, 0);
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.countText = countText;
    }
}
