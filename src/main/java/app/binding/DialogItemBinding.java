/*
 * Binds a dialog item layout whose root is a FrameLayout, kept in mboundView0. Its TextView and
 * StarRatingView go to the base class. Three IDs are mapped after the root, but only two reach
 * fields. The usual sequence follows: clear the root tag, register on the root, mark dirty and
 * request a rebind, after which executeBindings only resets the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorvono.pro.easy.app.dialog.StarRatingView;
import com.lorvono.pro.got.seven.R;

public class DialogItemBinding extends BaseDialogItemBinding {

    @Nullable
    public static final SparseIntArray viewIndices;

    /**
     * This is the root view from slot 0. It is assigned after super() returns, so the base
     * constructor cannot use it.
     */
    @NonNull
    public final FrameLayout mboundView0;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndices = sparseIntArray;
        // R.id.gv takes slot 1, R.id.uf slot 2 (the StarRatingView) and R.id.dr slot 3 (the
        // TextView).
        sparseIntArray.put(R.id.gv, 1);
        sparseIntArray.put(R.id.uf, 2);
        sparseIntArray.put(R.id.dr, 3);
    }

    public DialogItemBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, viewIndices));
    }

    private DialogItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 3 is passed first and slot 2 second, matching the base constructor's order of text
        // view, then rating view.
        super(bindingComponent, view, (TextView) bindings[3], (StarRatingView) bindings[2]);
        this.dirtyFlags = -1L;
        // Mapped view without a field here is still cast to its expected type
        TextView textView = (TextView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
