/*
 * Holds the four views of an animation layout as final references: a LinearLayout container, an
 * ImageView, a LottieAnimationView and a title TextView. They are shared with subclasses and with
 * parent bindings that include this layout, as ListPanelBinding and MainPanelBinding do.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class BaseAnimBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout animLayout;

    @NonNull
    public final ImageView animView;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final TextView title;

    public BaseAnimBinding(Object obj, View view, LinearLayout linearLayout, ImageView imageView, LottieAnimationView lottieAnimationView, TextView textView) {
        // Zero local fields means this binding watches no observable data.
        super(obj, view, 0);
        this.animLayout = linearLayout;
        this.animView = imageView;
        this.lottieView = lottieAnimationView;
        this.title = textView;
    }
}
