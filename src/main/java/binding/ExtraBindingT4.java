/*
 * Binds a layout with a LinearLayout root and no other captured views to LayoutTipEmptyBinding.
 * mapBindings still walks the root into a one-slot array. The constructor uses only the root view
 * it was given: it clears that view's tag and registers this binding on it. The dirty flag is the
 * only state: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.LayoutTipEmptyBinding;

public class ExtraBindingT4 extends LayoutTipEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ExtraBindingT4(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ExtraBindingT4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes only the component and root, since no child views are captured. The
        // root is then cast directly from the parameter instead of being read from slot 0.
        super(bindingComponent, root);
        ((LinearLayout) root).setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind scheduled, so hasPendingBindings is true right
        // after construction.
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
