/*
 * Exposes content and title text views plus divider and toolbar views of one layout; the last two
 * are typed only as View, so anything beyond base View methods needs a cast.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBadgeBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    @NonNull
    public final View toolbar;

    public ItemBadgeBindingBase(Object component, View root, TextView contentText, TextView titleText, View divider, View toolbar) {
        super(component, root, 0);
        this.contentText = contentText;
        this.titleText = titleText;
        this.divider = divider;
        this.toolbar = toolbar;
    }
}
