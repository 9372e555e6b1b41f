/*
 * Binds a layout that exposes no child views, only the root that ViewDataBinding keeps.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DividerBase extends ViewDataBinding {

    public DividerBase(Object component, View root) {
        super(component, root, 0);
    }
}
