/*
 * Binds a button item layout that has no variables. mapBindings fills a six-slot array, and the
 * private constructor casts slots 1 to 5 into the ItemButtonBase fields while leaving the root in
 * slot 0 unstored. Flag state is the only bookkeeping: invalidateAll marks a rebind pending, and
 * executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;

public class ItemButtonBinding extends ItemButtonBase {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.xy, 1);
        viewIds.put(R.id.fx, 2);
        viewIds.put(R.id.fv, 3);
        viewIds.put(R.id.fw, 4);
        viewIds.put(R.id.fu, 5);
    }

    public long dirtyFlags = -1L;

    public ItemButtonBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 6, null, viewIds));
    }

    private ItemButtonBinding(View view, DataBindingComponent component, Object[] objects) {
        // Slots are passed out of order, for example the Button from slot 5 goes first, so the
        // order must follow the ItemButtonBase constructor's parameter list rather than the slot
        // numbers.
        super(component, view, (Button) objects[5], (TextView) objects[3], (ImageView) objects[4],
                (TextView) objects[2], (TextView) objects[1]);
        LinearLayout rootView = (LinearLayout) objects[0];
        rootView.setTag(null);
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
            // Sets a nonzero flag so hasPendingBindings returns true until the scheduled rebind
            // runs.
            dirtyFlags = 1L;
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
