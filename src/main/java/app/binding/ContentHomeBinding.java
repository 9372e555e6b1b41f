/*
 * Concrete binding for a layout whose root ConstraintLayout includes a header part and a footer
 * part and also holds a frame, a card and a separator. The public constructor maps the tree into
 * seven slots, and the private one hands them to BaseFooterBinding in that class's parameter
 * order. It then registers both includes as children. Binding, pending checks and invalidation all
 * cascade to the header and the footer, because the layout has no variables of its own.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.easy.app.StringFogDecoder;
import com.lorvono.pro.easy.app.cusview.ScanStateLayout;
import com.lorvono.pro.got.seven.R;

public class ContentHomeBinding extends BaseFooterBinding {

    @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
      // Seven slots are used. setIncludes(0, ...) marks the root in slot 0 as the parent of two
      // includes: the first decoded tag goes to slot 2 with the first layout resource, and the
      // second goes to slot 3 with the second.
      sIncludes = new ViewDataBinding.IncludedLayouts(7);
      String[] includedLayouts = {
              StringFogDecoder.decodeString("",""),
              StringFogDecoder.decodeString("",""),
      };
      sIncludes.setIncludes(0, includedLayouts, new int[]{2,3}, new int[]{com.lorvono.pro.got.seven.R.layout.dl, R.layout.h6});
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 1, 4, 5 and 6; together with root slot 0 and include slots 2 and 3,
    // they account for all seven.
    sViewsWithIds.put(R.id.wm, 1);
    sViewsWithIds.put(R.id.f4, 4);
    sViewsWithIds.put(R.id.ss, 5);
    sViewsWithIds.put(R.id.io, 6);
  }

    public long mDirtyFlags = -1L;

    public ContentHomeBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // Maps the layout once and hands the views to the base binding.
    private ContentHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots onto BaseFooterBinding's parameters. Slot 1 becomes separatorView, 6
        // contentFrame, 4 rootLayout, 5 cardView, 2 headerPart and 3 footerPart. The binding
        // component goes last to match that constructor.
        super(root, (View) bindings[1],
                (FrameLayout) bindings[6],
                (ConstraintLayout) bindings[4],
                (ScanStateLayout) bindings[5],
                (app.binding.HeaderPartBinding) bindings[2],
                (BaseAnimBinding) bindings[3],
                bindingComponent);

        // Each include is registered as a contained binding, so it rebinds under this parent; a
        // null include is skipped.
        ViewDataBinding footerBinding = this.footerPart;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
      ViewDataBinding headerBinding = this.headerPart;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
      ((ConstraintLayout) root).setTag(null);
      // The tag lets the binding be retrieved from the root view. invalidateAll must come after
      // the fields are set, because it calls into headerPart and footerPart.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
  }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The header's pending bindings run before the footer's; neither part depends on values
        // from this binding.
        executeBindingsOn(headerPart);
        executeBindingsOn(footerPart);
    }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
      if (headerPart.hasPendingBindings()) {
          return true;
      }
      if (footerPart.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        this.mDirtyFlags = 4L;
    }

    headerPart.invalidateAll();
    footerPart.invalidateAll();
    requestRebind();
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
