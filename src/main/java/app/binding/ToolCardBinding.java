/*
 * Concrete binding for a ConstraintLayout card with three ImageViews and four TextViews. There are
 * no variables or includes, so the constructor maps the seven id-tagged views once and passes them
 * all to the base, and the binding methods only track one dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;

public class ToolCardBinding extends ToolCardBindingBase {

    @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Seven ids fill slots 1 to 7, and slot 0 is the root, so eight slots are mapped below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lv, 1);
    sViewsWithIds.put(R.id.li, 2);
    sViewsWithIds.put(R.id.en, 3);
    sViewsWithIds.put(R.id.y7, 4);
    sViewsWithIds.put(R.id.zi, 5);
    sViewsWithIds.put(R.id.xb, 6);
    sViewsWithIds.put(R.id.x_, 7);
  }

    public long mDirtyFlags = -1L;

    public ToolCardBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Maps the layout once and hands the views to the base binding.
    private ToolCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order. ImageViews come from slots 3, 1 and 2, and
        // TextViews from slots 4, 7, 6 and 5. Swapping two slots of the same type would not fail a
        // cast but would bind the wrong view.
        super(bindingComponent, root,
                (ImageView) bindings[3],
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[5]);

        ((ConstraintLayout) root).setTag(null);
        // Tagging the root lets this binding be looked up from the view; invalidateAll then
        // schedules the first pass.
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
        // Any nonzero value is read as pending, and executeBindings resets it to zero.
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
