/*
 * Binds a layout that exposes no child views, with nothing to observe.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLoadingBinding extends ViewDataBinding {

    public BaseLoadingBinding(Object component, View root) {
        super(component, root, 0);
    }
}
