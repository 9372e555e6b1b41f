/*
 * Exposes a toolbar view and a primary and a secondary button of one card layout, so callers can
 * attach click handling to each button directly.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBase extends ViewDataBinding {

    @NonNull
    public final View toolbar;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    /**
     * No included bindings, so 0 local fields are tracked.
     */
    public ItemCardBase(Object component, View root, View toolbar, Button primaryButton, Button secondaryButton) {
        super(component, root, 0);
        this.toolbar = toolbar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
