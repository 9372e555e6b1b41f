/*
 * Concrete binding for a LinearLayout row made of a divider view and a label. There are no
 * variables or includes, so the constructor maps the two views once, and the binding methods only
 * set, clear or test a single dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;

public class DividerRowBinding extends DividerRowBindingBase {

    @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Two ids fill slots 1 and 2, and slot 0 is left for the root, which gives the three slots
    // requested below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.xk, 1);
    sViewsWithIds.put(R.id.xi, 2);
  }

    public long mDirtyFlags = -1L;

    public DividerRowBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Maps the layout once and hands the views to the base binding.
    private DividerRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TextView from slot 2 is passed before the View from slot 1, following the base
        // constructor's order rather than the slot order.
        super(bindingComponent, root,
                (TextView) bindings[2],
                (View) bindings[1]);

        ((LinearLayout) root).setTag(null);
        // The LinearLayout root's layout tag is cleared, and the root is tagged with this binding
        // so that it can be found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public final void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Any nonzero value makes hasPendingBindings true until the next executeBindings resets it
        // to zero.
        this.mDirtyFlags = 1L;
    }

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
