/*
 * Concrete binding for a ConstraintLayout badge item with two labels and two plain views. There
 * are no variables or includes, so the constructor maps the views once, and the binding methods
 * only manage one dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;

public class ItemBadgeBinding extends ItemBadgeBindingBase {

    @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Five ids fill slots 1 to 5, and slot 0 is the root, so six slots are mapped.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.a01, 1);
    sViewsWithIds.put(R.id.zh, 2);
    sViewsWithIds.put(R.id.zz, 3);
    sViewsWithIds.put(R.id.m4, 4);
    sViewsWithIds.put(R.id.zf, 5);
  }

    public long mDirtyFlags = -1L;

    public ItemBadgeBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Maps the layout once and hands the views to the base binding.
    private ItemBadgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order: TextViews from slots 5 and 2, then
        // plain Views from slots 3 and 1. The slot for the id in slot 4 is mapped but not passed.
        super(bindingComponent, root,
                (TextView) bindings[5],
                (TextView) bindings[2],
                (View) bindings[3],
                (View) bindings[1]);

        ((ConstraintLayout) root).setTag(null);
        // Clearing the root's layout tag and tagging it with this binding must happen before
        // invalidateAll schedules the first pass.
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
        // Setting this flag and requesting a rebind is all invalidation does here, because nothing
        // else depends on it.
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
