/*
 * Concrete binding for a ConstraintLayout settings screen with a toolbar include, two ViewStubs
 * and assorted controls, including a CheckBox, a Button, a RecyclerView and a NestedScrollView.
 * The constructor maps sixteen slots, wraps the stubs in ViewStubProxy objects and wires both the
 * stubs and the include to this parent. executeBindings runs the toolbar's bindings and, if a stub
 * has been inflated with a binding, that stub's bindings as well.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.pro.easy.app.StringFogDecoder;
import com.lorvono.pro.got.seven.R;

public class MainSettingsBinding extends MainSettingsBindingBase {

    @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
      // Sixteen slots are used. setIncludes(0, ...) makes the root the parent of one include,
      // whose decoded tag maps to slot 2 and the single layout resource.
      sIncludes = new ViewDataBinding.IncludedLayouts(16);
      String[] includedLayouts = {
              StringFogDecoder.decodeString("", ""),
      };
      sIncludes.setIncludes(0, includedLayouts, new int[]{2}, new int[]{R.layout.hc});
    sViewsWithIds = new SparseIntArray();
    // The ids fill slot 1 and slots 3 to 15, skipping slot 2, which holds the include. Slot 0 is
    // the root.
    sViewsWithIds.put(R.id.wm, 1);
    sViewsWithIds.put(R.id.ez, 3);
    sViewsWithIds.put(R.id.mw, 4);
    sViewsWithIds.put(R.id.d0, 5);
    sViewsWithIds.put(R.id.y2, 6);
    sViewsWithIds.put(R.id.y4, 7);
    sViewsWithIds.put(R.id.el, 8);
    sViewsWithIds.put(R.id.em, 9);
    sViewsWithIds.put(R.id.ri, 10);
    sViewsWithIds.put(R.id.rh, 11);
    sViewsWithIds.put(R.id.delete_btn, 12);
    sViewsWithIds.put(R.id.a0d, 13);
    sViewsWithIds.put(R.id.io, 14);
    sViewsWithIds.put(R.id.a0c, 15);
  }

    public long mDirtyFlags = -1L;

    public MainSettingsBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    // Maps the layout once and hands the views to the base binding.
    private MainSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 15 and 13 are ViewStubs wrapped in ViewStubProxy, so that their bindings can be
        // created when they inflate. Slot 2 is the toolbar include. The remaining slots are cast
        // in the base constructor's parameter order.
        super(bindingComponent, root,
                (View) bindings[5],
                (CheckBox) bindings[8],
                (TextView) bindings[9],
                (Button) bindings[12],
                (FrameLayout) bindings[14],
                (NestedScrollView) bindings[4],
                (RecyclerView) bindings[11],
                (View) bindings[1],
                (TextView) bindings[6],
                new androidx.databinding.ViewStubProxy((ViewStub) bindings[15]),
                new androidx.databinding.ViewStubProxy((ViewStub) bindings[13]),
                (app.binding.ToolbarPartBinding) bindings[2]);

      ((ConstraintLayout) root).setTag(null);
      // Setting this binding as the containing binding lets each stub attach its inflated layout's
      // binding to this parent. This has to happen before either stub is inflated.
      this.tipEmptyStub.setContainingBinding(this);
      this.animEmptyStub.setContainingBinding(this);
      // The toolbar include is registered as a child only when mapBindings found it.
      ViewDataBinding toolbarBinding = this.scanLayout;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
  }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(scanLayout);
        // getBinding stays null until the stub inflates with a binding, so each stub is run only
        // after inflation.
        ViewDataBinding primaryBinding = this.tipEmptyStub.getBinding();
        if (primaryBinding != null) {
            executeBindingsOn(primaryBinding);
        }
        ViewDataBinding secondaryBinding = this.animEmptyStub.getBinding();
        if (secondaryBinding != null) {
            executeBindingsOn(secondaryBinding);
        }
    }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
      if (scanLayout.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Invalidation covers this binding and the toolbar include; the stub bindings are not
        // touched here.
        this.mDirtyFlags = 2L;
    }

    scanLayout.invalidateAll();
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
