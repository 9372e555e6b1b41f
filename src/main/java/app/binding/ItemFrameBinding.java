/*
 * Binds a frame-rooted item layout. A five-slot array from mapBindings gives ItemFrameBase a
 * ConstraintLayout, an ImageView and two TextViews from slots 1 to 4, and this class keeps the
 * root FrameLayout from slot 0 in its own rootFrame field. The rebind cycle carries no
 * expressions, so invalidateAll, hasPendingBindings and executeBindings only set, read and clear
 * dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;

public class ItemFrameBinding extends ItemFrameBase {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.kv, 1);
        viewIds.put(R.id.ky, 2);
        viewIds.put(R.id.l6, 3);
        viewIds.put(R.id.kt, 4);
    }

    /**
     * Starts at -1 and is set to 1 by the call to invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;
    /**
     * Unlike most of the sibling bindings, this class keeps the root as a field; it is assigned in
     * the private constructor after super returns.
     */
    @NonNull
    public final FrameLayout rootFrame;

    public ItemFrameBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private ItemFrameBinding(View view, DataBindingComponent component, Object[] objects) {
        super(component, view, (ConstraintLayout) objects[1], (ImageView) objects[2], (TextView) objects[3],
                (TextView) objects[4]);
        rootFrame = (FrameLayout) objects[0];
        rootFrame.setTag(null);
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
