/*
 * Binds a list screen whose ConstraintLayout root holds a RecyclerView and a plain View, both
 * found by id. The three views go to BaseListScreenBinding, the binding registers itself on the
 * root, and a dirty flag records whether a rebind is pending. With no variables or observed
 * fields, executeBindings has nothing to write and only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.pro.got.seven.R;

/**
 * Generated data binding for a screen hosting a {@link RecyclerView}.
 */
public class ListScreenBinding extends BaseListScreenBinding {


    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The id wm fills slot 1 and sf fills slot 2, and slot 0 is the root, which gives an array
        // of 3.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.wm, 1);
        VIEWS_WITH_IDS.put(R.id.sf, 2);
    }

    public long mDirtyFlags;

    public ListScreenBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, VIEWS_WITH_IDS));
    }

    private ListScreenBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0 is passed as the ConstraintLayout, slot 2 as the RecyclerView and slot 1 as the
        // View.
        super(bindingComponent, rootView,
                (ConstraintLayout) bindings[0], (RecyclerView) bindings[2], (View) bindings[1]);
        // All bits stay set until invalidateAll stores 1 at the end of the constructor.
        this.mDirtyFlags = -1L;

        // Clears the lookup tag through the superclass field rootLayout.
        this.rootLayout.setTag(null);

        // Storing this under the dataBinding key lets the binding be found from its root view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first rebind after every field is assigned.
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
