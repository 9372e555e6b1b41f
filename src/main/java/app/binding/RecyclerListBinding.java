/*
 * Connects a list layout, rooted at a LinearLayout in slot 0, to AbstractRecyclerListBinding.
 * mapBindings fills six slots from viewIdToIndex. The private constructor passes slot 5 as the top
 * view, slot 4 as the RecyclerView, slot 3 as the SwitcherView and slot 1 as the bottom view, then
 * tags the root and marks the binding dirty. No variables are bound, so executeBindings only
 * clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.pro.easy.app.cleanup.ui.SwitcherView;
import com.lorvono.pro.got.seven.R;

public class RecyclerListBinding extends AbstractRecyclerListBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public long dirtyFlags = -1L;

    public RecyclerListBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Six slots, 0 to 5; the highest is R.id.pl's slot.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdToIndex));
    }

    // Receives the views collected once by mapBindings.
    private RecyclerListBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        // Argument order differs from slot order. R.id.pl in slot 5 is topView, R.id.si in slot 4
        // is recyclerView, R.id.sq in slot 3 is itemView, and R.id.wm in slot 1 is bottomView.
        super(bindingComponent, view
                , (View) views[5]
                , (RecyclerView) views[4]
                , (SwitcherView) views[3]
                , (View) views[1]
        );
        ((LinearLayout) views[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdToIndex.put(R.id.wm, 1);
        viewIdToIndex.put(R.id.n_, 2);
        viewIdToIndex.put(R.id.sq, 3);
        viewIdToIndex.put(R.id.si, 4);
        viewIdToIndex.put(R.id.pl, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value reads as pending; 1 is used here.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
