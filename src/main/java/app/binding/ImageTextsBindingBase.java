/*
 * Holds an icon and two text views of an item layout as final fields. Its constructor takes the
 * root view first and the binding component last, then reorders them for ViewDataBinding, which
 * tracks no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextsBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public ImageTextsBindingBase(View view, ImageView iconView, TextView titleText, TextView subtitleText, Object obj) {
        super(obj, view, 0);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
