/*
 * Concrete binding for a ConstraintLayout item with an icon and a label. It maps the views once
 * and keeps only the label; the binding methods track a single dirty flag, because there are no
 * variables to bind.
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

public class IconItemBinding extends IconItemBindingBase {

    @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Two ids fill slots 1 and 2 of the three-slot array, and slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(com.lorvono.pro.got.seven.R.id.a02, 2);
  }

    public long mDirtyFlags = -1L;

    public IconItemBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The mapped array is not kept, and only slot 2 is cast to the TextView the base
        // constructor needs.
        super(bindingComponent, root,
                (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds)[2]);

        ((ConstraintLayout) root).setTag(null);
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
        // With no includes, there is no child binding to invalidate before the rebind is
        // requested.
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
