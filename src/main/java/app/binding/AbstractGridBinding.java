/*
 * Declares the view slots of a grid-style layout: six SwitcherView items, a divider and a title
 * TextView. Each is a final field that GridBinding sets once through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.easy.app.cleanup.ui.SwitcherView;

public abstract class AbstractGridBinding extends ViewDataBinding {


  @NonNull
  public final SwitcherView itemOne;


  @NonNull
  public final SwitcherView itemTwo;


  @NonNull
  public final SwitcherView itemThree;


  @NonNull
  public final SwitcherView itemFour;


  @NonNull
  public final SwitcherView itemFive;


  @NonNull
  public final SwitcherView itemSix;


  @NonNull
  public final View divider;


  @NonNull
  public final TextView titleText;

  public AbstractGridBinding(Object object, View view, SwitcherView itemOne, SwitcherView itemTwo, SwitcherView itemThree, SwitcherView itemFour, SwitcherView itemFive, SwitcherView itemSix, View divider, TextView titleText) {
    // No observable local fields are reserved, and every field below is final, so these references
    // stay fixed after construction.
    super(object, view, 0);
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.itemFour = itemFour;
    this.itemFive = itemFive;
    this.itemSix = itemSix;
    this.divider = divider;
    this.titleText = titleText;
  }
}
