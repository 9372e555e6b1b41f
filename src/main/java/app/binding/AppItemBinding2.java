/*
 * Binds a row layout whose root is a ConstraintLayout to five child views found by id, and hands
 * them to the AppItemBinding superclass. The constructor maps the view tree once, registers this
 * object on the root view and marks the binding dirty. executeBindings then only clears the dirty
 * flags, because setVariable accepts no variables and onFieldChange observes no fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;

public class AppItemBinding2 extends AppItemBinding {

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Each entry maps a view id to its slot in the array that mapBindings returns. Slot 0 is
        // kept for the root, so the slots run from 1 to 5 and the array needs 6 entries.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.icon, 1);
        VIEWS_WITH_IDS.put(com.lorvono.pro.got.seven.R.id.tf, 2);
        VIEWS_WITH_IDS.put(com.lorvono.pro.got.seven.R.id.ts, 3);
        VIEWS_WITH_IDS.put(com.lorvono.pro.got.seven.R.id.bx, 4);
        VIEWS_WITH_IDS.put(com.lorvono.pro.got.seven.R.id.zx, 5);
    }

    public long mDirtyFlags;

    public AppItemBinding2(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, VIEWS_WITH_IDS));
    }

    private AppItemBinding2(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order. For example,
        // slot 4, the view with id bx, goes first as a TextView.
        super(bindingComponent, rootView,
                (TextView) bindings[4], (ImageView) bindings[1], (CheckBox) bindings[2], (TextView) bindings[3]

                , (TextView) bindings[5]);
        // -1 sets every bit, so the binding counts as pending until invalidateAll replaces the
        // value with 1 at the end of the constructor.
        this.mDirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Storing this binding under the dataBinding tag key lets DataBindingUtil.getBinding find
        // it from the root view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
