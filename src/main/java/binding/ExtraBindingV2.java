/*
 * Binds a layout whose root ConstraintLayout holds ten id-marked views and hands them to
 * FragmentHomeScanBinding. The views are buttons, text views, two plain views, a frame and a
 * RecyclerView. With no variables or observed fields, binding work amounts to clearing the dirty
 * flag. hasPendingBindings therefore stays true from construction until the first executeBindings
 * run.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.pro.got.seven.R;

public class ExtraBindingV2 extends FragmentHomeScanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the array slot the constructor casts. Slots run from 1 to 10 because the
        // root fills slot 0, which gives the eleven slots passed to mapBindings.
        sViewsWithIds.put(R.id.headerButton, 1);
        sViewsWithIds.put(R.id.iconView, 2);
        sViewsWithIds.put(R.id.arcView, 3);
        sViewsWithIds.put(R.id.scanView, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.subtitleText, 6);
        sViewsWithIds.put(R.id.descriptionText, 7);
        sViewsWithIds.put(R.id.actionButton, 8);
        sViewsWithIds.put(R.id.secondaryButton, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }

    private long mDirtyFlags = -1L;

    public ExtraBindingV2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ExtraBindingV2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is not passed on; the parent keeps only the ten child views, in slot
        // order.
        super(bindingComponent, root, (Button) bindings[1], (FrameLayout) bindings[2], (View) bindings[3], (View) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (Button) bindings[8], (Button) bindings[9], (RecyclerView) bindings[10]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings for a later frame instead of running it here.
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
