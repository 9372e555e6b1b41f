/*
 * Holds a checkable list row: checkbox, icon, a progress view for pending status, size text and
 * title. All of them are set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCheckBoxItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ProgressBar statusView;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView title;

    public BaseCheckBoxItemBinding(Object component, View root, CheckBox checkBox, ImageView icon, ProgressBar statusView, TextView sizeText, TextView title) {
        super(component, root, 0);
        this.checkBox = checkBox;
        this.icon = icon;
        this.statusView = statusView;
        this.sizeText = sizeText;
        this.title = title;
    }
}
