/*
 * Holds the button, shaped image and label of a card layout as final fields, so a subclass hands
 * in views it has already found and callers reach them directly. Passing 0 to ViewDataBinding
 * means no observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ButtonCardBindingBase extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final TextView labelText;

    public ButtonCardBindingBase(Object obj, View view, Button actionButton, ShapeableImageView imageView, TextView labelText) {
        super(obj, view, 0);
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.labelText = labelText;
    }
}
