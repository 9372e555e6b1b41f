/*
 * Binds an item layout's title and subtitle text views, assigned once in the constructor, which
 * tracks no local fields because nothing is included.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public ItemDetailBinding(Object component, View root, TextView titleText, TextView subtitleText) {
        super(component, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
