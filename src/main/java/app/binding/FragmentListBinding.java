/*
 * Binds a list-screen layout that has no variables or expressions. The public constructor walks
 * the view tree into a five-slot array, and the private one casts slots to the widgets that
 * ContentListBase stores. The dirty-flag methods only track whether a rebind has been requested:
 * flags start at -1, the constructor's invalidateAll sets them to 1 and schedules a rebind, and
 * executeBindings clears them to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.pro.got.seven.R;

public class FragmentListBinding extends ContentListBase {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Maps each layout id to its slot in the array built by mapBindings; slot 0 is the root,
        // so ids start at 1.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.wm, 1);
        viewIds.put(R.id.rz, 2);
        viewIds.put(R.id.s0, 3);
        viewIds.put(R.id.io, 4);
    }

    public long dirtyFlags = -1L;

    public FragmentListBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private FragmentListBinding(View view, DataBindingComponent component, Object[] objects) {
        super(component, view, (FrameLayout) objects[4], (RecyclerView) objects[2], (TextView) objects[3],
                (View) objects[1]);
        ConstraintLayout rootView = (ConstraintLayout) objects[0];
        // Clears the root's tag once mapping is done.
        rootView.setTag(null);
        // Stores this binding on the view under the dataBinding key so it can be looked up from
        // the view later.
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
        // Returns false for every id because the layout declares no variables to assign.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
