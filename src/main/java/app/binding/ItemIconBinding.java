/*
 * Binds an item layout whose two-slot array holds the ConstraintLayout root at 0 and the ImageView
 * mapped from R.id.k9 at 1; only the ImageView is passed to ItemIconBase. With no variables,
 * setVariable rejects every id, and the rebind methods only manage dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;

public class ItemIconBinding extends ItemIconBase {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.k9, 1);
    }

    public long dirtyFlags = -1L;

    public ItemIconBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 2, null, viewIds));
    }

    private ItemIconBinding(View view, DataBindingComponent component, Object[] objects) {
        // Throws ClassCastException if the view at R.id.k9 is not an ImageView.
        super(component, view, (ImageView) objects[1]);
        ConstraintLayout iconContainer = (ConstraintLayout) objects[0];
        iconContainer.setTag(null);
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

        // Schedules executeBindings to run later rather than running it at once.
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
