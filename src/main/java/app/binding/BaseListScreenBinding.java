/*
 * Holds a list screen's root layout, its RecyclerView and a toolbar. The caller attaches the
 * adapter and layout manager.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListScreenBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View toolbar;

    public BaseListScreenBinding(Object component, View root, ConstraintLayout rootLayout, RecyclerView recyclerView, View toolbar) {
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
