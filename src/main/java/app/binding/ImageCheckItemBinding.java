/*
 * Binds a row layout with a ConstraintLayout root and four child views found by id. One TextView
 * is passed to BaseImageCheckItemBinding, and the object registers itself on the root. A dirty
 * flag tracks pending work: invalidateAll sets it and executeBindings clears it, since no
 * variables or fields are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;

import android.view.View;

/**
 * Generated data binding for a row with an image, texts and a check box.
 */
public class ImageCheckItemBinding extends BaseImageCheckItemBinding {


    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slots 1 to 4 come from these ids and slot 0 is the root, so mapBindings is asked for 5
        // entries.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.yr, 1);
        VIEWS_WITH_IDS.put(R.id.lu, 2);
        VIEWS_WITH_IDS.put(R.id.yq, 3);
        VIEWS_WITH_IDS.put(R.id.uy, 4);
    }

    public long mDirtyFlags;

    public ImageCheckItemBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, VIEWS_WITH_IDS));
    }

    private ImageCheckItemBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1, the view with id yr, is the TextView argument the superclass receives.
        super(bindingComponent, rootView,
                (TextView) bindings[1]);
        // All bits are set until invalidateAll replaces the value with 1.
        this.mDirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Tags the root with this binding so the binding can be retrieved from the view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Requests the first rebind; until executeBindings runs, hasPendingBindings returns true.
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
