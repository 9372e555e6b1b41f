/*
 * Binds a ConstraintLayout to SettingsPartBinding, with one Button found by id. mapBindings builds
 * a two-slot array with the root at 0 and actionButton at 1. Besides the Button, the root from
 * slot 0 is also passed to the superclass as a view field. The root's tag is cleared after that,
 * then setRootTag attaches this binding and invalidateAll schedules the first rebind.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;

import app.binding.SettingsPartBinding;

public class ExtraBindingT6 extends SettingsPartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionButton, 1);
    }

    private long mDirtyFlags = -1L;

    public ExtraBindingT6(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots: the root plus the single id-mapped button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ExtraBindingT6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is handed over along with slot 1, so the superclass holds the root
        // ConstraintLayout as one of its fields.
        super(bindingComponent, root, (Button) bindings[1], (ConstraintLayout) bindings[0]);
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
        // Returns false for every id, because this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
