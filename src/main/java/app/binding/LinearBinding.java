/*
 * Binds a layout whose root, slot 0, is a LinearLayout exposed as rootLayout. mapBindings fills a
 * three-slot array using the two ids in viewIdToIndex. The constructor keeps the root, clears its
 * tag, registers this binding on the view and marks it dirty through invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;

public class LinearBinding extends AbstractLinearBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public long dirtyFlags = -1L;

    public LinearBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: the root at 0, plus R.id.hy at 1 and R.id.i0 at 2.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdToIndex));
    }

    // Receives the views collected once by mapBindings.
    private LinearBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, view, (LinearLayout) views[0]
                );
        // rootLayout is already assigned by the base constructor, so its tag can be cleared here.
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdToIndex.put(R.id.hy, 1);
        viewIdToIndex.put(R.id.i0, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The rebind is requested only after the flag is set.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change triggers a rebind.
        return false;
    }
}
