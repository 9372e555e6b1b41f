/*
 * Fills BaseIconTextBinding from a layout with a ConstraintLayout root. Four IDs map to slots 1 to
 * 4, and the constructor reorders them into divider, icon, title and content. The binding then
 * clears the root tag, registers itself on the root and requests its first pass, which only clears
 * dirtyFlags because nothing is bound.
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

public class IconTextItemBinding extends BaseIconTextBinding {

    @Nullable
    public static final SparseIntArray viewIndices;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndices = sparseIntArray;
        // R.id.lt is slot 1 (icon), R.id.z6 slot 2 (iconContent), R.id.z3 slot 3 (iconTitle) and
        // R.id.a00 slot 4 (contentDivider).
        sparseIntArray.put(R.id.lt, 1);
        sparseIntArray.put(R.id.z6, 2);
        sparseIntArray.put(R.id.z3, 3);
        sparseIntArray.put(R.id.a00, 4);
    }

    public IconTextItemBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 5, null, viewIndices));
    }

    private IconTextItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, (View) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], bindingComponent);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The int literal widens to long, so this matches the 0L used elsewhere.
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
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
