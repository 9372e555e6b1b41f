package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAnimEmptyBinding extends ViewDataBinding {

    public LayoutAnimEmptyBinding(Object component, View root) {
        super(component, root, 0);
    }
}
