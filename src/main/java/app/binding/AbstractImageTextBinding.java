/*
 * Keeps an icon ImageView and title, subtitle and value TextViews for an image-with-text layout.
 * ImageTextBinding supplies them after mapping the inflated views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageTextBinding extends ViewDataBinding {


  @NonNull
  public final TextView titleText;


  @NonNull
  public final TextView subtitleText;


  @NonNull
  public final ImageView iconImage;


  @NonNull
  public final TextView valueText;

  /**
   * Unlike AbstractImageTwoTextBinding, this takes the root view first and the binding component
   * last; the super call restores the library's component-first order.
   */
  public AbstractImageTextBinding(View view, ImageView iconImage, TextView titleText, TextView subtitleText, TextView valueText, Object object) {
    super(object, view, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.valueText = valueText;
  }
}
