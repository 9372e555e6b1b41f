/*
 * Gathers eleven views of a screen layout into final fields: title and text views, two
 * LinearLayout bars, two FrameLayouts, an icon, a Lottie animation view, a RecyclerView and a
 * divider. A generated subclass casts each entry of its mapped view array and passes it here once,
 * and the rest of the code can then reach the views without looking them up again.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * DataBinding base class for a layout with a list, an animation and text views.
 */
public abstract class BaseMainScreenBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final FrameLayout loadingFrame;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final LinearLayout actionBar;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    /**
     * Subclasses must match this argument order when they cast their array entries. Swapping two
     * arguments of the same type, such as the two FrameLayouts or the three TextViews, compiles
     * but wires the wrong views.
     */
    public BaseMainScreenBinding(Object dataBindingComponent, View root, TextView titleText, LinearLayout bottomBar, FrameLayout contentFrame, FrameLayout loadingFrame, ImageView iconImage, LottieAnimationView lottieView, LinearLayout actionBar, RecyclerView recyclerList, View divider, TextView subtitleText, TextView footerText) {
        super(dataBindingComponent, root, 0);
        this.titleText = titleText;
        this.bottomBar = bottomBar;
        this.contentFrame = contentFrame;
        this.loadingFrame = loadingFrame;
        this.iconImage = iconImage;
        this.lottieView = lottieView;
        this.actionBar = actionBar;
        this.recyclerList = recyclerList;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
