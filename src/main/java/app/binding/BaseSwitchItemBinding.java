/*
 * Holds a toggle row: a compat checkbox with an icon, a name and a divider. The caller sets the
 * check state and its listener.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSwitchItemBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final TextView nameText;

    public BaseSwitchItemBinding(Object component, View root, View divider, ImageView iconView, AppCompatCheckBox checkBox, TextView nameText) {
        super(component, root, 0);
        this.divider = divider;
        this.iconView = iconView;
        this.checkBox = checkBox;
        this.nameText = nameText;
    }
}
