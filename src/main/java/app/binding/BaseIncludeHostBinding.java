/*
 * Wraps one included layout's binding as btnAction.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseIncludeHostBinding extends ViewDataBinding {

    @NonNull
    public final IncludeLayoutBinding btnAction;

    public BaseIncludeHostBinding(Object component, View root, IncludeLayoutBinding btnAction) {
        // One observed field, the included binding.
        super(component, root, 1);
        this.btnAction = btnAction;
    }
}
