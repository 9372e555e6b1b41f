/*
 * Binds a list screen built from a ConstraintLayout root, a RecyclerView, an EmptyAndRetryView and
 * a ScanStateLayout. The public constructor maps five slots by id. The private one passes all of
 * them, root included, to BaseEmptyListBinding, clears the root tag and attaches itself to the
 * root view. After that, mDirtyFlags alone drives hasPendingBindings; invalidateAll sets it and
 * executeBindings clears it.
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

import com.lorvono.pro.easy.app.cusview.ScanStateLayout;
import com.lorvono.pro.easy.lib.widget.EmptyAndRetryView;
import com.lorvono.pro.got.seven.R;

public class EmptyRetryListBinding extends BaseEmptyListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wm, 1);
        sViewsWithIds.put(R.id.sj, 2);
        sViewsWithIds.put(R.id.hz, 3);
        sViewsWithIds.put(R.id.sz, 4);
    }

    public EmptyRetryListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private EmptyRetryListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Unlike most bindings here, slot 0, the root ConstraintLayout, is also handed to the base
        // class.
        super(bindingComponent, root, (EmptyAndRetryView) bindings[3], (ConstraintLayout) bindings[0], (RecyclerView) bindings[2], (ScanStateLayout) bindings[4], (View) bindings[1]);
        this.mDirtyFlags = -1L;

        // The tag is cleared through the base class's rootLayout field.
        this.rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this){
            if (this.mDirtyFlags != 0L){
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this){
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this){
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
