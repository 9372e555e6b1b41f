/*
 * Wraps a single LinearLayout as the only view field; LinearBinding passes its root slot here.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLinearBinding extends ViewDataBinding {


  @NonNull
  public final LinearLayout rootLayout;

  public AbstractLinearBinding(Object object, View view, LinearLayout rootLayout) {
    // No local observable fields are tracked.
    super(object, view, 0);
    this.rootLayout = rootLayout;
  }
}
