/*
 * Exposes a top view, a RecyclerView, a SwitcherView item and a bottom view as final fields.
 * RecyclerListBinding sets them from the inflated layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.pro.easy.app.cleanup.ui.SwitcherView;

public abstract class AbstractRecyclerListBinding extends ViewDataBinding {


  @NonNull
  public final View topView;


  @NonNull
  public final RecyclerView recyclerView;


  @NonNull
  public final SwitcherView itemView;


  @NonNull
  public final View bottomView;

  public AbstractRecyclerListBinding(Object object, View view, View topView, RecyclerView recyclerView, SwitcherView itemView, View bottomView) {
    // The library is told to track zero observable local fields.
    super(object, view, 0);
    this.topView = topView;
    this.recyclerView = recyclerView;
    this.itemView = itemView;
    this.bottomView = bottomView;
  }
}
