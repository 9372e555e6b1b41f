/*
 * Holds a container screen's root, content frame, status view and divider, plus two nested
 * bindings, toolbar and bottomBar. Unlike the other bases here, it passes 2 as the local field
 * count to ViewDataBinding, which reserves two observed-field slots.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.easy.app.cusview.ScanStateLayout;

public abstract class MainContainerBindingBase extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Typed as a binding rather than a view, so callers reach its views through it.
     */
    @NonNull
    public final BaseAnimBinding toolbar;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ScanStateLayout statusView;
    @NonNull
    public final ItemBaseBinding bottomBar;
    @NonNull
    public final View divider;

    public MainContainerBindingBase(Object obj, View view, ConstraintLayout rootLayout, BaseAnimBinding toolbar, FrameLayout contentFrame, ScanStateLayout statusView, ItemBaseBinding bottomBar, View divider) {
        super(obj, view, 2);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.contentFrame = contentFrame;
        this.statusView = statusView;
        this.bottomBar = bottomBar;
        this.divider = divider;
    }
}
