/*
 * Binds a sort option row: a ConstraintLayout root with a name TextView and an ImageView found by
 * id. All three views go to AppRowBinding, and the object registers itself on the root. The dirty
 * flag is the only state: invalidateAll sets it and executeBindings clears it, because no
 * variables or observed fields exist.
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
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;

/**
 * Generated data binding for a sort option row with a name and an icon.
 */
public class SortItemBinding extends AppRowBinding {


    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // sort_name fills slot 1 and u2 fills slot 2, plus the root in slot 0, which gives 3
        // entries.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.sort_name, 1);
        VIEWS_WITH_IDS.put(R.id.u2, 2);
    }

    public long mDirtyFlags;

    public SortItemBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, VIEWS_WITH_IDS));
    }

    private SortItemBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent, Object[] bindings) {
        // The root from slot 0 is passed on as a ConstraintLayout, after the ImageView from slot 2
        // and the TextView from slot 1.
        super(bindingComponent, rootView,
                (ImageView) bindings[2], (TextView) bindings[1], (ConstraintLayout) bindings[0]);
        // -1 marks everything pending until invalidateAll stores 1.
        this.mDirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Registers the binding on the root so it can be looked up from the view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Last step: it sets the flag and requests a rebind, so hasPendingBindings is true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            this.mDirtyFlags = 1L;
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
