/*
 * Stores an icon ImageView with a title TextView and a value TextView for a two-text row layout.
 * ImageTwoTextBinding passes in the views it found after inflation.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageTwoTextBinding extends ViewDataBinding {


  @NonNull
  public final ImageView iconImage;


  @NonNull
  public final TextView titleText;


  @NonNull
  public final TextView valueText;

  public AbstractImageTwoTextBinding(Object object, View view, ImageView iconImage, TextView titleText, TextView valueText) {
    // Zero local observable fields are registered with the library for this binding.
    super(object, view, 0);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
