/*
 * Binds a card item layout that has no variables. A six-slot array from mapBindings supplies three
 * views to ItemCardBase, while slots 2 and 5 are cast only to check their types and are then
 * dropped. The root in slot 0 has its tag cleared, and the view is tagged with this binding before
 * invalidateAll marks a first rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;

public class ItemCardBinding extends ItemCardBase {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.wm, 1);
        viewIds.put(R.id.a0r, 2);
        viewIds.put(R.id.a0s, 3);
        viewIds.put(R.id.a0q, 4);
        viewIds.put(R.id.uw, 5);
    }

    public long dirtyFlags = -1L;

    public ItemCardBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 6, null, viewIds));
    }

    private ItemCardBinding(View view, DataBindingComponent component, Object[] objects) {
        // Slot 1 goes in as a plain View, while slots 4 and 3 must be Buttons. A layout change
        // that alters these widget types makes the cast throw ClassCastException here.
        super(component, view, (View) objects[1], (Button) objects[4], (Button) objects[3]);
        // checked casts of views that are not kept as fields
        TextView deleteButton = (TextView) objects[5];
        TextView footerText = (TextView) objects[2];
        ConstraintLayout containerLayout = (ConstraintLayout) objects[0];
        // Clears the root's tag once mapping is done.
        containerLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
