/*
 * Binds a list item that has a header. mapBindings fills a nine-slot array: seven slots go to
 * HeaderPartBinding, including the ConstraintLayout from slot 0, and slots 2 and 5 are only
 * type-checked. The root's tag is cleared through the inherited resultLayout field, then the view
 * is tagged with this binding and invalidateAll requests the first rebind. No variables or
 * observed fields exist.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.pro.got.seven.R;

public class ItemListBinding extends HeaderPartBinding {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.d0, 1);
        viewIds.put(R.id.sw, 2);
        viewIds.put(R.id.yv, 3);
        viewIds.put(R.id.yw, 4);
        viewIds.put(R.id.zj, 5);
        viewIds.put(R.id.k2, 6);
        viewIds.put(R.id.sx, 7);
        viewIds.put(R.id.dk, 8);
    }

    public long dirtyFlags = -1L;

    public ItemListBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 9, null, viewIds));
    }

    private ItemListBinding(View view, DataBindingComponent component, Object[] objects) {
        // Arguments follow the parameter order of HeaderPartBinding, not slot order: for example,
        // slot 8, a TextView, comes second, and slot 7, a RecyclerView, comes fifth.
        super(component, view, (View) objects[1], (TextView) objects[8], (ImageView) objects[6],
                (ConstraintLayout) objects[0], (RecyclerView) objects[7], (TextView) objects[3],
                (TextView) objects[4]);
        // checked casts of views that are not kept as fields
        ConstraintLayout containerLayout2 = (ConstraintLayout) objects[2];
        TextView headerText = (TextView) objects[5];
        // The root tag is cleared through the inherited resultLayout field rather than through a
        // local cast of slot 0.
        this.resultLayout.setTag(null);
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
        // Rejects every variable id because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
