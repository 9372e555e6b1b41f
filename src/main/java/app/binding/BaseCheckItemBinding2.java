/*
 * Holds a compat checkbox and a toolbar view, both set once in the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCheckItemBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final View toolbar;

    public BaseCheckItemBinding2(Object component, View root, AppCompatCheckBox checkBox, View toolbar) {
        super(component, root, 0);
        this.checkBox = checkBox;
        this.toolbar = toolbar;
    }
}
