/*
 * Maps an inflated grid layout onto AbstractGridBinding. mapBindings fills a thirteen-slot array
 * from the ids in viewIdToIndex, and the private constructor casts selected slots into the six
 * SwitcherView items, the divider and the title. The root then carries this binding under its
 * dataBinding tag and the dirty flag is set. Nothing is bound from variables, so executeBindings
 * only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.easy.app.cleanup.ui.SwitcherView;
import com.lorvono.pro.got.seven.R;

public class GridBinding extends AbstractGridBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public long dirtyFlags = -1L;

    public GridBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // 13 is the array length, so slots run 0 to 12 and the largest id slot, 12, fits.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewIdToIndex));
    }

    // Receives the views collected once by mapBindings.
    private GridBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        // Items are not passed in slot order. itemOne is slot 4 (R.id.pw), itemTwo slot 7
        // (R.id.v0), itemThree slot 6 (R.id.v1), itemFour slot 5 (R.id.v2), then slots 8 and 9 go
        // to items five and six. Changing a number in the static block changes which view each
        // item receives.
        super(bindingComponent, view
                , (SwitcherView) views[4]
                , (SwitcherView) views[7]
                , (SwitcherView) views[6]
                , (SwitcherView) views[5]
                , (SwitcherView) views[8]
                , (SwitcherView) views[9]
                , (View) views[1]
                , (TextView) views[2]
                );
        ((LinearLayout) views[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // R.id.wm becomes the divider through slot 1, and R.id.xc in slot 2 becomes the title.
        viewIdToIndex.put(R.id.wm, 1);
        viewIdToIndex.put(R.id.xc, 2);
        viewIdToIndex.put(R.id.xd, 3);
        viewIdToIndex.put(R.id.pw, 4);
        viewIdToIndex.put(R.id.v2, 5);
        viewIdToIndex.put(R.id.v1, 6);
        viewIdToIndex.put(R.id.v0, 7);
        viewIdToIndex.put(R.id.v4, 8);
        viewIdToIndex.put(R.id.v5, 9);
        viewIdToIndex.put(R.id.v3, 10);
        viewIdToIndex.put(R.id.uz, 11);
        viewIdToIndex.put(R.id.vp, 12);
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
            dirtyFlags = 1;
        }
        // The rebind is requested only after the flag is set, so hasPendingBindings already
        // reports it as pending.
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
