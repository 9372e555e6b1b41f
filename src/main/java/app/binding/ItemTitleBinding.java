/*
 * Exposes the single title TextView of one layout; the constructor stores it as passed and tracks
 * no local fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    public ItemTitleBinding(Object component, View root, TextView titleText) {
        super(component, root, 0);
        this.titleText = titleText;
    }
}
