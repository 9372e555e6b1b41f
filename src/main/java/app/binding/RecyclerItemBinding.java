/*
 * Binds a layout of a LinearLayout root holding one RecyclerView, which is passed to the base
 * class. The constructor maps both views into two slots, clears the root's binding tag, stores
 * itself on the root and marks itself dirty. With no variables, executeBindings only clears that
 * mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.pro.got.seven.R;

public class RecyclerItemBinding extends BaseRecyclerItemBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.sg, 1);
    }

    public long dirtyFlags = -1L;

    public RecyclerItemBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Two slots: the root at 0 and the only mapped id at 1.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 2, null, viewIdMap));
    }

    private RecyclerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);

        // The root carries this binding under the library's dataBinding tag id, so
        // DataBindingUtil.getBinding can return it.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until the scheduled
            // executeBindings clears it.
            dirtyFlags = 1L;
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
