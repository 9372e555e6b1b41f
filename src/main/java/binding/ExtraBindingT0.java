/*
 * Binds a ConstraintLayout screen to VideoCleanBinding, combining three nested layout bindings
 * with views found by id. The root declares three includes whose bindings land in slots 3, 4 and 5
 * and become resultLayout, cleaningLayout and bottomLayout. Slots 1, 2 and 6 hold the scanning
 * ConstraintLayout, the ScanStateLayout and the FrameLayout. Every lifecycle call fans out to the
 * three children in the same order. invalidateAll invalidates them all, hasPendingBindings stops
 * at the first one with work, and executeBindings runs each after clearing its own flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.easy.app.cusview.ScanStateLayout;
import com.lorvono.pro.got.seven.R;

import app.binding.BaseAnimBinding;
import app.binding.HeaderPartBinding;
import app.binding.ItemBaseBinding;
import app.binding.VideoCleanBinding;

public class ExtraBindingT0 extends VideoCleanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Index 0 means the includes are direct children of the root. The three arrays line up by
        // position: layout dl binds into slot 3, h6 into slot 4 and dm into slot 5.
        sIncludes.setIncludes(0, new String[] {"", "", ""}, new int[] {3, 4, 5}, new int[] {R.layout.dl, R.layout.h6, R.layout.dm});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scanningLayout, 1);
        sViewsWithIds.put(R.id.scanView, 2);
        sViewsWithIds.put(R.id.adContainer, 6);
    }

    private long mDirtyFlags = -1L;

    public ExtraBindingT0(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ExtraBindingT0(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings delivers slots 3 to 5 as child binding objects rather than views, which is
        // why they are cast to binding types.
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (ScanStateLayout) bindings[2], (HeaderPartBinding) bindings[3], (BaseAnimBinding) bindings[4], (ItemBaseBinding) bindings[5], (FrameLayout) bindings[6]);
        // Each child becomes contained by this binding, so its own rebind requests are routed
        // through this one.
        setContainedBinding(this.resultLayout);
        setContainedBinding(this.cleaningLayout);
        setContainedBinding(this.bottomLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        resultLayout.invalidateAll();
        cleaningLayout.invalidateAll();
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks run in the order resultLayout, cleaningLayout, bottomLayout and return true at
        // the first child reporting pending work.
        if (resultLayout.hasPendingBindings()) {
            return true;
        }
        if (cleaningLayout.hasPendingBindings()) {
            return true;
        }
        return bottomLayout.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(resultLayout);
        executeBindingsOn(cleaningLayout);
        executeBindingsOn(bottomLayout);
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
