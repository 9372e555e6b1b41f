/*
 * Binds a layout combining a Lottie loadingView and a progress bar with a policy area: an agree
 * text, a scrolling policy content, a mask view, a container, and policy text and tip. Code
 * holding the binding shows and hides these views directly, as the binding keeps no state beyond
 * the references.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieScreenBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView agreeButton;

    @NonNull
    public final ScrollView policyContent;

    @NonNull
    public final View policyMask;

    @NonNull
    public final LottieAnimationView loadingView;

    @NonNull
    public final ConstraintLayout policyContainer;

    @NonNull
    public final TextView policyText;

    @NonNull
    public final TextView policyTip;

    @NonNull
    public final ProgressBar progressView;

    /**
     * Eight views arrive positionally; policyText and policyTip share the TextView type with
     * agreeButton, so their order must match the fields.
     */
    public LottieScreenBindingBase(Object component, View root, TextView agreeButton, ScrollView policyContent, View policyMask, LottieAnimationView loadingView, ConstraintLayout policyContainer, TextView policyText, TextView policyTip, ProgressBar progressView) {
        super(component, root, 0);
        this.agreeButton = agreeButton;
        this.policyContent = policyContent;
        this.policyMask = policyMask;
        this.loadingView = loadingView;
        this.policyContainer = policyContainer;
        this.policyText = policyText;
        this.policyTip = policyTip;
        this.progressView = progressView;
    }
}
