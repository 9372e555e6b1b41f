/*
 * Binds a layout with a plain view, a count text, a list, a group, an empty-or-retry view and a
 * ScanStateLayout, passing all six mapped views to ActivityAppProcessBinding. The constructor maps
 * the root and the six ids into seven slots, clears the root's binding tag, stores this binding on
 * the root and marks it dirty. No variables or observed fields exist. After that, every method
 * only sets, clears or tests dirtyFlags under the binding's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.pro.easy.app.cusview.ScanStateLayout;
import com.lorvono.pro.easy.lib.widget.EmptyAndRetryView;
import com.lorvono.pro.got.seven.R;

public class RunningProcessBinding extends databinding.ActivityAppProcessBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // The ids take slots 1 to 6; mapBindings is given 7 to leave slot 0 for the root.
        viewIdMap.put(R.id.wm, 1);
        viewIdMap.put(R.id.tv_app_running_count, 2);
        viewIdMap.put(R.id.rv_app_running_process, 3);
        viewIdMap.put(R.id.j_, 4);
        viewIdMap.put(R.id.hz, 5);
        viewIdMap.put(R.id.ux, 6);
    }

    public long dirtyFlags = -1L;

    public RunningProcessBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 7, null, viewIdMap));
    }

    private RunningProcessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings) {
        // The arguments are taken by slot, not by map order: 5, 4, 3, 6, 1, 2, so reordering the
        // map entries would move views between parameters.
        super(bindingComponent, rootView, (EmptyAndRetryView) bindings[5], (Group) bindings[4], (RecyclerView) bindings[3], (ScanStateLayout) bindings[6], (View) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);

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
            // 1L is enough, because the methods shown only check whether the flags are zero.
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
