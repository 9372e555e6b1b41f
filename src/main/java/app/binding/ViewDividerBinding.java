/*
 * Binds a layout made of a single view. mapBindings gets one slot and no id map, so slot 0 is the
 * root, which is kept as dividerView. The binding has no variables, and its rebind methods only
 * raise and clear dirtyFlags.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;

public class ViewDividerBinding extends DividerBase {

    @NonNull
    public final View dividerView;
    public long dirtyFlags = -1L;

    public ViewDividerBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // The two null arguments mean there are no includes and no extra ids to look up, so only
        // the root is mapped.
        this(view, component, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private ViewDividerBinding(View view, DataBindingComponent component, Object[] objects) {
        super(component, view);
        dividerView = (View) objects[0];
        // Clears the root's tag once mapping is done.
        dividerView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
