/*
 * Binds a ConstraintLayout row with an icon and two texts, mapping four slots by id. The private
 * constructor passes the root, slot 1 and slot 3 to BaseIconTitleBinding with the component last,
 * then clears the root's tag and registers itself on the root view. Binding work is limited to
 * mDirtyFlags: invalidateAll sets it and requests a rebind, and executeBindings resets it to 0.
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

import com.lorvono.pro.got.seven.R;

public class TextIconBinding extends BaseIconTitleBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids i7, i6 and i8 fill slots 1, 2 and 3 in that order.
        sViewsWithIds.put(R.id.i7, 1);
        sViewsWithIds.put(R.id.i6, 2);
        sViewsWithIds.put(R.id.i8, 3);
    }

    public TextIconBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private TextIconBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The component is the last argument here, after the views.
        super(root, (ImageView) bindings[1], (TextView) bindings[3], bindingComponent);
        TextView labelText = (TextView) bindings[2];
        this.mDirtyFlags = -1L;
        ConstraintLayout container = (ConstraintLayout) bindings[0];
        container.setTag((Object)null);
        // Stored under the dataBinding key so the binding can be looked up from the root.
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
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
