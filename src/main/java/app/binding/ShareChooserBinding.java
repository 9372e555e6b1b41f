/*
 * Binds a layout whose only view reference is the root held by ViewDataBinding; no local fields
 * are tracked.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShareChooserBinding extends ViewDataBinding {

    public ShareChooserBinding(Object component, View root) {
        super(component, root, 0);
    }
}
