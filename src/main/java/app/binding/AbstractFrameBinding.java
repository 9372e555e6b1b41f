/*
 * Holds the three views a frame-style layout exposes as final fields: a ContextHolderLayout, a
 * content FrameLayout and a label TextView. FrameBinding fills them from the views the library
 * locates in the inflated tree.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.easy.app.cusview.ContextHolderLayout;

public abstract class AbstractFrameBinding extends ViewDataBinding {


  @NonNull
  public final ContextHolderLayout ratingView;


  @NonNull
  public final FrameLayout contentFrame;


  @NonNull
  public final TextView labelText;

  public AbstractFrameBinding(Object object, View view, ContextHolderLayout ratingView, FrameLayout contentFrame, TextView labelText) {
    // The 0 tells ViewDataBinding to track no observable local fields, so nothing in this binding
    // is watched for changes.
    super(object, view, 0);
    this.ratingView = ratingView;
    this.contentFrame = contentFrame;
    this.labelText = labelText;
  }
}
