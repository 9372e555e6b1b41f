/*
 * Exposes a title text view and a divider view of one row layout, both assigned once in the
 * constructor with no tracked local fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DividerRowBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    public DividerRowBindingBase(Object component, View root, TextView titleText, View divider) {
        super(component, root, 0);
        this.titleText = titleText;
        this.divider = divider;
    }
}
