/*
 * Abstract base binding that holds typed references to a layout's views and to two nested include
 * bindings. Each reference is final and non-null, so a subclass fills them once through this
 * constructor and callers then read the fields directly.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.easy.app.cusview.ScanStateLayout;

public abstract class BaseFooterBinding extends ViewDataBinding {

    @NonNull
    public final BaseAnimBinding footerPart;

    @NonNull
    public final HeaderPartBinding headerPart;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ScanStateLayout cardView;

    @NonNull
    public final View separatorView;

    public BaseFooterBinding(View root, View separatorView, FrameLayout contentFrame, ConstraintLayout rootLayout, ScanStateLayout cardView, HeaderPartBinding headerPart, BaseAnimBinding footerPart, Object bindingComponent) {
        // The 2 tells ViewDataBinding how many observable local fields to reserve listener slots
        // for. Note that the binding component arrives as the last parameter but is passed to the
        // super call first.
        super(bindingComponent, root, 2);
        this.footerPart = footerPart;
        this.headerPart = headerPart;
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.cardView = cardView;
        this.separatorView = separatorView;
    }
}
