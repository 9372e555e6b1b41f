/*
 * Abstract data-binding class for a screen with a scanning area, a result header, a cleaning
 * animation, a bottom row and an ad container. A subclass maps the inflated views and passes them
 * to the constructor, which keeps each one in a public final field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.easy.app.cusview.ScanStateLayout;

public abstract class VideoCleanBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout scanningLayout;

    @NonNull
    public final ScanStateLayout scanView;

    @NonNull
    public final HeaderPartBinding resultLayout;

    @NonNull
    public final BaseAnimBinding cleaningLayout;

    @NonNull
    public final ItemBaseBinding bottomLayout;

    @NonNull
    public final FrameLayout adContainer;

    public VideoCleanBinding(Object component, View root, ConstraintLayout scanningLayout, ScanStateLayout scanView, HeaderPartBinding resultLayout, BaseAnimBinding cleaningLayout, ItemBaseBinding bottomLayout, FrameLayout adContainer) {
        // The 3 tells ViewDataBinding how many local fields it tracks for change listeners.
        super(component, root, 3);
        this.scanningLayout = scanningLayout;
        this.scanView = scanView;
        this.resultLayout = resultLayout;
        this.cleaningLayout = cleaningLayout;
        this.bottomLayout = bottomLayout;
        this.adContainer = adContainer;
    }
}
