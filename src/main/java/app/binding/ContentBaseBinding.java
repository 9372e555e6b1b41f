/*
 * Holds the eleven views of one layout as final public fields so that a concrete binding subclass
 * can hand them over once, after it has found and cast them in the inflated hierarchy. The
 * subclass supplies each view already typed as its widget class. This class only stores them and
 * forwards the binding component and root view to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvono.pro.easy.app.cusview.PermissionItemLayout;

public abstract class ContentBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final PermissionItemLayout headerView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView subtitleText;

    public ContentBaseBinding(Object bindingComponent, View rootView, Button actionButton, ConstraintLayout container, TextView titleText, LottieAnimationView animationView, LinearLayout contentLayout, ConstraintLayout rootLayout, FrameLayout frameContainer, PermissionItemLayout headerView, RecyclerView recyclerView, View dividerView, TextView subtitleText) {
        super(bindingComponent, rootView, 0);
        this.actionButton = actionButton;
        this.container = container;
        this.titleText = titleText;
        this.animationView = animationView;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.frameContainer = frameContainer;
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.dividerView = dividerView;
        this.subtitleText = subtitleText;
    }
}
