/*
 * Gives typed, final references to the views of one bottom bar layout: the adContainer frame, a
 * Lottie animation view, a linear layout and the resultText and closeButton text views, each set
 * once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class BottomBarBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView resultText;

    @NonNull
    public final TextView closeButton;

    /**
     * Takes views already found under root and tracks 0 local fields, as no included binding is
     * held; callers must pass non-null views, since fields marked non-null are assigned unchecked.
     */
    public BottomBarBinding(Object component, View root, FrameLayout adContainer, LottieAnimationView animationView, LinearLayout bottomLayout, TextView resultText, TextView closeButton) {
        super(component, root, 0);
        this.adContainer = adContainer;
        this.animationView = animationView;
        this.bottomLayout = bottomLayout;
        this.resultText = resultText;
        this.closeButton = closeButton;
    }
}
