/*
 * Exposes two text views and an included IncludeLayoutBinding as btnAction, so code reaches the
 * nested layout's binding through this one.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CleanScanAnimBinding extends ViewDataBinding {

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final IncludeLayoutBinding btnAction;

    public CleanScanAnimBinding(Object component, View root, TextView countText, TextView sizeText, IncludeLayoutBinding btnAction) {
        // The count 1 reserves one tracked local field, matching the single included binding
        // btnAction.
        super(component, root, 1);
        this.countText = countText;
        this.sizeText = sizeText;
        this.btnAction = btnAction;
    }
}
