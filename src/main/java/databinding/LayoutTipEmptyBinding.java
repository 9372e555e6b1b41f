/*
 * Binding for a layout with no referenced views; only the root is reachable.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTipEmptyBinding extends ViewDataBinding {

    public LayoutTipEmptyBinding(Object component, View root) {
        super(component, root, 0);
    }
}
