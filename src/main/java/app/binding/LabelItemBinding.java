/*
 * Connects a three-slot label layout to BaseLabelBinding. Slot 0 is the ConstraintLayout root,
 * stored as labelLayout, and two IDs supply the icon and title. After construction the binding can
 * be found from its root and is marked dirty. Since it declares no variables, its passes only
 * clear the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorvono.pro.got.seven.R;

public class LabelItemBinding extends BaseLabelBinding {

    @Nullable
    public static final SparseIntArray viewIndices;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndices = sparseIntArray;
        // R.id.l2 becomes slot 1 (icon) and R.id.lc slot 2 (iconTitle); the array size 3 below
        // covers these two plus the root.
        sparseIntArray.put(R.id.l2, 1);
        sparseIntArray.put(R.id.lc, 2);
    }

    public LabelItemBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 3, null, viewIndices));
    }

    private LabelItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        // labelLayout is the root, so this clears the root's layout tag through the field the
        // superclass set.
        this.labelLayout.setTag(null);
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
