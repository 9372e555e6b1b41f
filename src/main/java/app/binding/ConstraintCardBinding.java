/*
 * Builds the binding for a nine-slot ConstraintLayout item. mapBindings finds the views by id, six
 * of them go to BaseStatusItemBinding in a fixed order, and the instance stores itself on the root
 * view. Its only state is mDirtyFlags, read and written under the instance lock: invalidateAll
 * marks it and executeBindings clears it without touching any view. It accepts no variables, so
 * setVariable reports every id as unknown.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;

public class ConstraintCardBinding extends BaseStatusItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();

        // Slots 1 to 8 come from these ids. Slot 0 is the root ConstraintLayout, which is why
        // mapBindings is told there are 9 slots.
        sViewsWithIds.put(R.id.yl, 1);
        sViewsWithIds.put(R.id.yk, 2);
        sViewsWithIds.put(com.lorvono.pro.got.seven.R.id.left, 3);
        sViewsWithIds.put(com.lorvono.pro.got.seven.R.id.right, 4);
        sViewsWithIds.put(R.id.di, 5);
        sViewsWithIds.put(R.id.dj, 6);
        sViewsWithIds.put(R.id.dn, 7);
        sViewsWithIds.put(R.id.k4, 8);
    }

    public ConstraintCardBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ConstraintCardBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Arguments follow base-class order, not slot order. For example, slot 6 (id dj) is passed
        // first as a plain View and slot 1 (id yl) last.
        super(component, view, (View) bindings[6], (TextView) bindings[7], (TextView) bindings[5], (ImageView) bindings[8], (TextView) bindings[2], (TextView) bindings[1]);
        Space leftSpace = (Space) bindings[3];
        Space rightSpace = (Space) bindings[4];
        this.mDirtyFlags = -1L;
        ConstraintLayout container = (ConstraintLayout) bindings[0];
        // Clears the root's tag now that it has been mapped.
        container.setTag((Object)null);
        // Stores this binding under the library's dataBinding key, so lookups from the root view
        // return it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
