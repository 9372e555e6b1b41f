/*
 * Binds an item layout built around an InterceptRecyclerView. mapBindings fills four slots: slots
 * 3 and 1 go to ItemCustomBase, and slot 2 is only type-checked. Slot 0 is the LinearLayout root,
 * whose tag is cleared before the binding tags the view with itself and calls invalidateAll. No
 * variables or observed fields exist, so only the pending-rebind flag changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.easy.app.cusview.InterceptRecyclerView;
import com.lorvono.pro.got.seven.R;

public class ItemCustomBinding extends ItemCustomBase {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.a0a, 1);
        viewIds.put(R.id.y1, 2);
        viewIds.put(R.id.sl, 3);
    }

    public long dirtyFlags = -1L;

    public ItemCustomBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, viewIds));
    }

    private ItemCustomBinding(View view, DataBindingComponent component, Object[] objects) {
        // The recycler from slot 3 is passed before the plain View from slot 1 to match the
        // parameter order of ItemCustomBase.
        super(component, view, (InterceptRecyclerView) objects[3], (View) objects[1]);
        // checked cast of a view that is not kept as a field
        TextView footerText = (TextView) objects[2];
        LinearLayout containerLayout = (LinearLayout) objects[0];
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
            // Returns true from construction until the first executeBindings, since the
            // constructor leaves the flag at 1.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
