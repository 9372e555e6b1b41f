/*
 * Keeps a single divider View reference for a layout binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDividerBinding extends ViewDataBinding {

    @NonNull
    public final View divLine;

    /**
     * Here the binding component comes last, unlike most sibling base classes, so callers pass it
     * after the line view.
     */
    public BaseDividerBinding(View view, View line, Object obj) {
        super(obj, view, 0);
        this.divLine = line;
    }
}
