/*
 * Holds an icon ImageView, a LottieAnimationView and a divider view for a layout with an
 * animation. LottieBinding fills them from its mapped view array.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AbstractLottieBinding extends ViewDataBinding {


  @NonNull
  public final ImageView iconImage;


  @NonNull
  public final LottieAnimationView animationView;


  @NonNull
  public final View dividerView;

  public AbstractLottieBinding(Object object, View view, ImageView iconImage, LottieAnimationView animationView, View dividerView) {
    // Zero local fields, so the library watches no observable data for this binding.
    super(object, view, 0);
    this.iconImage = iconImage;
    this.animationView = animationView;
    this.dividerView = dividerView;
  }
}
