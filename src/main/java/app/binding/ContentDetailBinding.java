/*
 * Concrete binding for a NestedScrollView-rooted layout that contains two included layouts and a
 * RecyclerView. The public constructor maps the view tree once into a five-slot array, and the
 * private one casts those slots into the base fields and registers both includes as child
 * bindings. There are no variables, so executeBindings only clears the dirty flags and forwards to
 * the two children, while hasPendingBindings and invalidateAll also cascade to them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.pro.easy.app.StringFogDecoder;
import com.lorvono.pro.got.seven.R;

public class ContentDetailBinding extends ContentDetailBindingBase {

    @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
      // The size matches the five binding slots. setIncludes says the view in slot 1 holds two
      // includes, whose tags, decoded at class load, pair by position with slots 2 and 3 and with
      // the two layout resources.
      sIncludes = new ViewDataBinding.IncludedLayouts(5);
      String[] includedLayouts = {
              StringFogDecoder.decodeString("", ""),
              StringFogDecoder.decodeString("", ""),
      };
      sIncludes.setIncludes(1, includedLayouts, new int[]{2,3}, new int[]{R.layout.ha, R.layout.h_});
    sViewsWithIds = new SparseIntArray();
    // A view with this id is placed in slot 4, which the constructor casts to the RecyclerView.
    sViewsWithIds.put(R.id.sb, 4);
  }

    public long mDirtyFlags = -1L;

    public ContentDetailBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Maps the layout once and hands the views to the base binding.
    private ContentDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts slots 3, 2 and 4 into the types the base constructor expects. If the layout and
        // the slot tables disagree, the cast fails here with a ClassCastException.
        super(bindingComponent, root,
                (ActionPartBinding) bindings[3],
                (SettingsPartBinding) bindings[2],
                (RecyclerView) bindings[4]);

      // Registering each include as a contained binding ties its rebinding to this parent; a null
      // include is skipped. The setTag(null) calls clear the layout tags that mapBindings read, on
      // the root and on slot 1.
      ViewDataBinding actionBinding = this.guideLayout;
      if (actionBinding != null) {
          setContainedBinding(actionBinding);
      }
      ((NestedScrollView) root).setTag(null);
      ((ConstraintLayout) bindings[1]).setTag(null);
      ViewDataBinding settingsBinding = this.header;
      if (settingsBinding != null) {
          setContainedBinding(settingsBinding);
      }
      // Tagging the root with this binding lets it be found from the view later. invalidateAll
      // then marks everything dirty and schedules the first binding pass.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
  }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The parent has no expressions of its own, so a binding pass consists of running each
        // include's pending bindings.
        executeBindingsOn(header);
        executeBindingsOn(guideLayout);
    }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
      // Any pending work in either include counts as pending for this binding, even when its own
      // flags are zero.
      if (header.hasPendingBindings()) {
          return true;
      }
      if (guideLayout.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        this.mDirtyFlags = 4L;
    }

    header.invalidateAll();
    guideLayout.invalidateAll();
    requestRebind();
  }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
      guideLayout.setLifecycleOwner(lifecycleOwner);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
