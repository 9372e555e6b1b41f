/*
 * Binds a progress card layout to BaseProgressBinding. mapBindings builds an eight-slot array from
 * viewIdToIndex. The private constructor casts five slots into the base arguments and clears the
 * tags of the two ConstraintLayouts in slots 0 and 1, then registers itself on the root and marks
 * itself dirty. There are no variables, so dirtyFlags alone tracks pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.easy.app.cusview.ScanStateLayout;
import com.lorvono.pro.got.seven.R;

public class ProgressCardBinding extends BaseProgressBinding {

    /**
     * Entries start at slot 2; slots 0 and 1 have no id entry.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public long dirtyFlags = -1L;

    public ProgressCardBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots, 0 to 7, cover the highest id slot, 7.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdToIndex));
    }

    // Receives the views collected once by mapBindings.
    private ProgressCardBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        // Trace: R.id.io in slot 7 is the FrameLayout, R.id.mb in slot 3 the ScanStateLayout,
        // R.id.qu in slot 4 the ProgressBar, R.id.wm in slot 2 the View, and R.id.zo in slot 5 the
        // TextView.
        super(bindingComponent, view
                , (FrameLayout) views[7]
                , (ScanStateLayout) views[3]
                , (ProgressBar) views[4]
                , (View) views[2]
                , (TextView) views[5]
                );
        ((ConstraintLayout) views[0]).setTag(null);
        ((ConstraintLayout) views[1]).setTag(null);
        // Stores this binding on the root under the library's dataBinding key, after both layout
        // tags are cleared.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdToIndex.put(R.id.wm, 2);
        viewIdToIndex.put(R.id.mb, 3);
        viewIdToIndex.put(R.id.qu, 4);
        viewIdToIndex.put(R.id.zo, 5);
        viewIdToIndex.put(R.id.zp, 6);
        viewIdToIndex.put(R.id.io, 7);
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
            // Returns true from construction until the first executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observable change marks this binding dirty.
        return false;
    }
}
