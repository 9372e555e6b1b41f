/*
 * Holds an ImageView and the moreText TextView of one item layout, both stored as passed with no
 * tracked local fields, for code that loads the image and sets the text.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardViewBase extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView moreText;

    public ItemCardViewBase(Object component, View root, ImageView imageView, TextView moreText) {
        super(component, root, 0);
        this.imageView = imageView;
        this.moreText = moreText;
    }
}
