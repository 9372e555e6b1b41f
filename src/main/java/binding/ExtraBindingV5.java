/*
 * Binds a layout whose root ConstraintLayout holds two TextViews and a HeaderView, passing the
 * three children to the parent but not the root. With no variables or observed fields, setVariable
 * and onFieldChange always return false. The dirty flag is the only binding state.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.easy.app.cusview.HeaderView;
import com.lorvono.pro.got.seven.R;

import app.binding.SettingsItemBinding;

public class ExtraBindingV5 extends SettingsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 match the casts in the constructor; the root takes slot 0, so four slots
        // are mapped.
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.sizeText, 2);
        sViewsWithIds.put(R.id.headerView, 3);
    }

    private long mDirtyFlags = -1L;

    public ExtraBindingV5(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ExtraBindingV5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view found by headerView must be a HeaderView, or this cast throws
        // ClassCastException during construction.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (HeaderView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which here only clears the flag.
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
