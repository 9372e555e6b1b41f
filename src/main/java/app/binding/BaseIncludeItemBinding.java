/*
 * Wraps one nested wrapper binding as btnAction, with one observed field for it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseIncludeItemBinding extends ViewDataBinding {

    @NonNull
    public final BaseWrapperItemBinding btnAction;

    public BaseIncludeItemBinding(Object component, View root, BaseWrapperItemBinding btnAction) {
        super(component, root, 1);
        this.btnAction = btnAction;
    }
}
