/*
 * Builds the dialog binding from an inflated view: mapBindings walks the view tree into four
 * slots, the root, the header binding, the pager and the bottom binding, and the private
 * constructor hands them to the base class. A single dirty flag, together with the two nested
 * bindings' own state, decides whether a rebind is pending; there are no variables to set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvono.pro.got.seven.R;

import app.binding.BaseAnimBinding;
import app.binding.BottomBarBinding;

public class SimilarDialogBindingImpl extends SimilarDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 is the root view; its two included layouts fill slots 1 and 3.
        sIncludes.setIncludes(0, new String[] {"", ""}, new int[] {1, 3}, new int[] {R.layout.h6, R.layout.he});
        sViewsWithIds = new SparseIntArray();
        // The pager is found by its id and placed in slot 2.
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    /**
     * -1 marks everything dirty until invalidateAll sets it to 1; executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public SimilarDialogBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SimilarDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (BaseAnimBinding) bindings[1], (ViewPager2) bindings[2], (BottomBarBinding) bindings[3]);
        // Marks this binding as the container of each nested binding.
        setContainedBinding(this.layoutHeader);
        setContainedBinding(this.layoutBottom);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        layoutHeader.invalidateAll();
        layoutBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding also counts.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return layoutBottom.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(layoutHeader);
        executeBindingsOn(layoutBottom);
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
