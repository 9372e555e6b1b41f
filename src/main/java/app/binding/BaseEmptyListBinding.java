/*
 * Exposes the views of a list screen as final public fields: an empty and retry view, the root
 * ConstraintLayout, a RecyclerView, a ScanStateLayout and a divider. A generated subclass fills
 * them from its mapped view array.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.pro.easy.app.cusview.ScanStateLayout;
import com.lorvono.pro.easy.lib.widget.EmptyAndRetryView;

/**
 * DataBinding base class for list layouts with an empty and retry view.
 */
public abstract class BaseEmptyListBinding extends ViewDataBinding {

    @NonNull
    public final EmptyAndRetryView emptyRetryView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final ScanStateLayout customView;

    @NonNull
    public final View divider;

    /**
     * Arguments must arrive in this exact order. Swapping two View-typed values such as customView
     * and divider may still compile, but it wires the wrong views.
     */
    public BaseEmptyListBinding(Object component, View root, EmptyAndRetryView emptyRetryView, ConstraintLayout rootLayout, RecyclerView recyclerList, ScanStateLayout customView, View divider) {
        // Passing 0 as the local field count means ViewDataBinding allocates no listener slots for
        // observable fields.
        super(component, root, 0);
        this.emptyRetryView = emptyRetryView;
        this.rootLayout = rootLayout;
        this.recyclerList = recyclerList;
        this.customView = customView;
        this.divider = divider;
    }
}
