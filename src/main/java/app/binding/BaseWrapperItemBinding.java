package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for wrapper layouts.
 * <p>
 * Used by {@link IncludeItemBinding} when embedding a shared content layout.
 */
public abstract class BaseWrapperItemBinding extends ViewDataBinding {

    public BaseWrapperItemBinding(View root, Object component) {
        super(component, root, 0);
    }
}
