/*
 * Binds a card-view item whose root is a CardView in slot 0 of a three-slot array. Its two mapped
 * ids fill slots 1 and 2, which go to ItemCardViewBase as an ImageView and a TextView. There are
 * no variables, so the rebind cycle only moves dirtyFlags between 1 after invalidateAll and 0
 * after executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;

public class ItemCardViewBinding extends ItemCardViewBase {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.k8, 1);
        viewIds.put(R.id.xp, 2);
    }

    public long dirtyFlags = -1L;

    public ItemCardViewBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // The size 3 is one more than the highest slot in viewIds.
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, viewIds));
    }

    private ItemCardViewBinding(View view, DataBindingComponent component, Object[] objects) {
        super(component, view, (ImageView) objects[1], (TextView) objects[2]);
        CardView itemRoot = (CardView) objects[0];
        itemRoot.setTag(null);
        // Lets the binding be fetched back from its root view under the dataBinding key.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
