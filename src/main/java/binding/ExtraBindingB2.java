/*
 * Binds a layout with a ConstraintLayout root to the ItemListBinding view fields: a LinearLayout,
 * a RecyclerView, a TextView and a Button, each found by id. The public constructor has
 * mapBindings walk the view tree into a five-slot array. Slot 0 holds the root and slots 1 to 4
 * follow sViewsWithIds, and the private constructor passes those slots to the superclass by
 * position. The layout has no variables or observables, so the dirty flag only records whether a
 * rebind was requested since the last executeBindings.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.pro.got.seven.R;

public class ExtraBindingB2 extends ItemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot in the mapBindings array where the view with this id lands. The
        // private constructor reads slots 1 to 4 in this order, so changing a number here means
        // changing the cast that reads it.
        sViewsWithIds.put(R.id.dataContainer, 1);
        sViewsWithIds.put(R.id.items, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
        sViewsWithIds.put(R.id.navigateToApp, 4);
    }

    /**
     * Starts at -1, so hasPendingBindings reports true even before the first invalidateAll. The
     * value 1 set by invalidateAll is the only flag in use.
     */
    private long mDirtyFlags = -1L;

    public ExtraBindingB2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ExtraBindingB2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3], (Button) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
