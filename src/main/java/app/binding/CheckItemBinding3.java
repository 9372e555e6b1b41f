/*
 * Maps a checkable item layout into BaseCheckItemBinding3. Three view IDs get slots 1 to 3 after
 * the root, and the private constructor casts each slot to its field type. The binding then
 * registers itself on the root and schedules a pass. Having no variables, each pass just clears
 * dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorvono.pro.got.seven.R;

public class CheckItemBinding3 extends BaseCheckItemBinding3 {

    @Nullable
    public static final SparseIntArray viewIndices;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndices = sparseIntArray;
        // For example, R.id.lg gets slot 1 (iconView), R.id.a0e slot 2 (divider) and R.id.e_ slot
        // 3 (checkBox).
        sparseIntArray.put(R.id.lg, 1);
        sparseIntArray.put(R.id.a0e, 2);
        sparseIntArray.put(R.id.e_, 3);
    }

    public CheckItemBinding3(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, viewIndices));
    }

    private CheckItemBinding3(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // If a view in the layout has a type other than the cast here expects, construction throws
        // ClassCastException.
        super(bindingComponent, view, (CheckBox) bindings[3], (ConstraintLayout) bindings[0], (ImageView) bindings[1], (View) bindings[2]);
        // invalidateAll replaces this -1 right away with the single pending bit.
        this.dirtyFlags = -1L;
        this.itemLayout.setTag(null);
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
