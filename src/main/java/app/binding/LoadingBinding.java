/*
 * Binds a loading layout made of a LinearLayout root and one progress bar, and exposes neither as
 * a field. The constructor still maps both views, so the casts check their types. It then clears
 * the root's binding tag, stores itself on the root and schedules one rebind, which does nothing
 * but clear dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorvono.pro.got.seven.R;

public class LoadingBinding extends BaseLoadingBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.qr, 1);
    }

    public long dirtyFlags = -1L;

    public LoadingBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Two slots: the root at 0 and the progress bar, the only mapped id, at 1.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 2, null, viewIdMap));
    }

    private LoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings) {
        // Only the component and root go to the base class; the mapped progress bar stays a local.
        super(bindingComponent, rootView);
        // Mapped view that is not kept as a field
        ProgressBar progressBar = (ProgressBar) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);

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
            // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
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
