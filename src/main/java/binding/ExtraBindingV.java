/*
 * Binds a photo-list layout whose root ConstraintLayout holds three included layouts and six
 * id-marked views. The constructor maps these into a ten-slot array, passes them to the parent and
 * links each included binding as contained. invalidateAll, hasPendingBindings and executeBindings
 * first handle this binding's own dirty flag and then forward to all three included bindings. The
 * binding has no variables or observed fields of its own.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;

import app.binding.AbstractLinearBinding;
import app.binding.BaseAnimBinding;
import app.binding.BottomBarBinding;

import databinding.ActivityPhotoListBinding;

public class ExtraBindingV extends ActivityPhotoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 0, the root, contains three includes placed at slots 1, 2 and 9 and inflated from
        // h6, h7 and he, so mapBindings puts a binding for each in those slots.
        sIncludes.setIncludes(0, new String[] {"", "", ""}, new int[] {1, 2, 9}, new int[] {R.layout.h6, R.layout.h7, R.layout.he});
        sViewsWithIds = new SparseIntArray();
        // Id-marked views fill slots 3 to 8, between the includes, so the constructor's casts by
        // index match this table.
        sViewsWithIds.put(R.id.selectAllLayout, 3);
        sViewsWithIds.put(R.id.selectAllCheck, 4);
        sViewsWithIds.put(R.id.selectedLayout, 5);
        sViewsWithIds.put(R.id.photoList, 6);
        sViewsWithIds.put(R.id.cleanButton, 7);
        sViewsWithIds.put(R.id.adContainer, 8);
    }

    /**
     * All bits start set, so the binding reports pending work until executeBindings clears the
     * flag; the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public ExtraBindingV(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ExtraBindingV(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (BaseAnimBinding) bindings[1], (AbstractLinearBinding) bindings[2], (LinearLayout) bindings[3], (CheckBox) bindings[4], (LinearLayout) bindings[5], (ExpandableListView) bindings[6], (Button) bindings[7], (FrameLayout) bindings[8], (BottomBarBinding) bindings[9]);
        // Links each included binding to this one, so its rebind requests go through this
        // binding's schedule.
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.extraLayout);
        setContainedBinding(this.bottomBar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        headerLayout.invalidateAll();
        extraLayout.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (extraLayout.hasPendingBindings()) {
            return true;
        }
        return bottomBar.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs each included binding's pending work now, after this binding's own flag has been
        // cleared.
        executeBindingsOn(headerLayout);
        executeBindingsOn(extraLayout);
        executeBindingsOn(bottomBar);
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
