/*
 * Binds a checked list item that has no variables or expressions. The root and four id'd views are
 * mapped into five slots and passed to the base class as a check box, an image, a text view and a
 * plain view. The binding registers itself on the root and then marks itself dirty; the only work
 * left for executeBindings is clearing that flag.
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

import com.lorvono.pro.got.seven.R;

public class CheckItemBinding extends BaseCheckItemBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.lg, 1);
        viewIdMap.put(R.id.a0_, 2);
        // The id e_ is also mapped in CheckBoxItemBinding, but each class keeps its own map, so
        // the shared id takes slot 3 here and slot 4 there.
        viewIdMap.put(R.id.e_, 3);
        viewIdMap.put(R.id.xr, 4);
    }

    public long dirtyFlags = -1L;

    public CheckItemBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 5, null, viewIdMap));
    }

    private CheckItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings) {
        // The arguments are cast by slot, not by map order: 3, 1, 4, 2.
        super(bindingComponent, rootView, (CheckBox) bindings[3], (ImageView) bindings[1], (TextView) bindings[4], (View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, so any variable id set on this binding is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
