/*
 * Maps a card layout with a ConstraintLayout root and three TextViews into ThreeTextBindingBase.
 * The three IDs take slots 1 to 3 of a four-slot array and are passed in a reordered sequence. The
 * binding registers itself on the root and requests a first pass. With no variables or observed
 * fields, each pass only clears dirtyFlags, and setVariable accepts no id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lorvono.pro.got.seven.R;

public class StatusCardBinding extends ThreeTextBindingBase {

    @Nullable
    public static final SparseIntArray viewIndices;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndices = sparseIntArray;
        // R.id.z7 is slot 1, R.id.z4 slot 2 and R.id.z5 slot 3.
        sparseIntArray.put(R.id.z7, 1);
        sparseIntArray.put(R.id.z4, 2);
        sparseIntArray.put(R.id.z5, 3);
    }

    public StatusCardBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, viewIndices));
    }

    private StatusCardBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The slots are passed as 2, 3, 1, so R.id.z4 is the base's first TextView and R.id.z7 its
        // last.
        super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, including the 1 that invalidateAll sets.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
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
