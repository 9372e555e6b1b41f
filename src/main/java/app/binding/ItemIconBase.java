/*
 * Exposes the single ImageView of an item layout, stored as passed by the constructor with no
 * tracked local fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIconBase extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    public ItemIconBase(Object component, View root, ImageView imageView) {
        super(component, root, 0);
        this.imageView = imageView;
    }
}
