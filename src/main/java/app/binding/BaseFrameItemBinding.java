/*
 * Holds one FrameLayout that callers fill with content at run time.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentFrame;

    public BaseFrameItemBinding(Object component, View root, FrameLayout contentFrame) {
        super(component, root, 0);
        this.contentFrame = contentFrame;
    }
}
