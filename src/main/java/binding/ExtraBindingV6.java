/*
 * Binds a layout whose root FrameLayout holds one ScanStateLayout, which it hands to the parent.
 * No variables exist, so a rebind only clears the dirty flag that construction set.
 * hasPendingBindings answers from that flag alone.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.easy.app.cusview.ScanStateLayout;
import com.lorvono.pro.got.seven.R;

import app.binding.ToolbarPartBinding;

public class ExtraBindingV6 extends ToolbarPartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The one id-marked view takes slot 1 after the root at slot 0, which gives the two slots
        // mapped in the constructor.
        sViewsWithIds.put(R.id.scanAnimView, 1);
    }

    private long mDirtyFlags = -1L;

    public ExtraBindingV6(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ExtraBindingV6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ScanStateLayout) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings instead of running it at once; until that run,
        // hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is all a rebind does.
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
