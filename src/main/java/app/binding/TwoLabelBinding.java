/*
 * Concrete binding for a ConstraintLayout item with two labels. There are no variables or
 * includes, so the constructor maps both TextViews once and passes them to ItemDetailBinding, and
 * the binding methods only manage one dirty flag.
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

public class TwoLabelBinding extends ItemDetailBinding {

    @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Two ids fill slots 1 and 2, and slot 0 is the root, giving the three slots mapped in the
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ye, 1);
    sViewsWithIds.put(R.id.yf, 2);
  }

    public long mDirtyFlags = -1L;

    public TwoLabelBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Maps the layout once and hands the views to the base binding.
    private TwoLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed before slot 2. Both are TextViews, so a swapped order would not fail a
        // cast but would exchange the two labels.
        super(bindingComponent, root,
                (TextView) bindings[1],
                (TextView) bindings[2]);

        ((ConstraintLayout) root).setTag(null);
        // The root's layout tag is cleared before the root is tagged with this binding for later
        // lookup.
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
        // With no child bindings, this flag alone decides hasPendingBindings until the scheduled
        // executeBindings clears it.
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
