/*
 * Binds an included layout that exposes no child view fields; CleanScanAnimBinding holds one as
 * btnAction.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeLayoutBinding extends ViewDataBinding {

    public IncludeLayoutBinding(Object component, View root) {
        super(component, root, 0);
    }
}
