/*
 * Abstract data-binding class that exposes thirteen views of one layout as public final fields:
 * five LinearLayouts, two FrameLayouts, a Button, two Lottie animations, an ExpandableListView and
 * two TextViews. A subclass fills them by passing the views to the constructor in declared order.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityPhotoCompressBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout p;

    @NonNull
    public final LinearLayout q;

    @NonNull
    public final Button r;

    @NonNull
    public final LinearLayout s;

    @NonNull
    public final FrameLayout t;

    @NonNull
    public final LinearLayout v;

    @NonNull
    public final LottieAnimationView w;

    @NonNull
    public final ExpandableListView x;

    @NonNull
    public final LinearLayout y;

    @NonNull
    public final TextView A;

    @NonNull
    public final TextView B;

    /**
     * The two loading views come last in the constructor as well, so a subclass's casts must
     * follow this same order.
     */
    @NonNull
    public final FrameLayout loadingLayout;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    public ActivityPhotoCompressBinding(Object component, View root, LinearLayout p, LinearLayout q, Button r, LinearLayout s, FrameLayout t, LinearLayout v, LottieAnimationView w, ExpandableListView x, LinearLayout y, TextView A, TextView B, FrameLayout loadingLayout, LottieAnimationView loadingAnimation) {
        // The 0 tells ViewDataBinding that this binding tracks no local observable fields.
        super(component, root, 0);
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.A = A;
        this.B = B;
        this.loadingLayout = loadingLayout;
        this.loadingAnimation = loadingAnimation;
    }
}
