/*
 * Turns an inflated layout into AbstractCardBinding's view fields. mapBindings collects views into
 * an eight-slot array, placing each view by viewIdToIndex, and the private constructor casts
 * chosen slots into the base fields. There are no layout variables, so dirtyFlags is the only
 * state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;

public class CardBinding extends AbstractCardBinding {

    /**
     * The id-to-slot table is shared by every instance and filled once in the static block; slot 0
     * has no entry.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 1; every access locks on
     * this.
     */
    public long dirtyFlags = -1L;

    public CardBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdToIndex));
    }

    // Receives the views collected once by mapBindings.
    private CardBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        // Slots follow the static table. For example, the view with id R.id.ex lands in slot 2 and
        // becomes the ConstraintLayout argument.
        super(bindingComponent, view
                , (ConstraintLayout) views[2]
                , (ImageView) views[3]
                , (TextView) views[5]
                , (TextView) views[6]
                , (TextView) views[4]
                , (View) views[7]
                , (View) views[1]
                );
        ((LinearLayout) views[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so it can be looked
        // up from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdToIndex.put(R.id.a0b, 1);
        viewIdToIndex.put(R.id.ex, 2);
        viewIdToIndex.put(R.id.lh, 3);
        viewIdToIndex.put(R.id.xl, 4);
        viewIdToIndex.put(R.id.xh, 5);
        viewIdToIndex.put(R.id.xj, 6);
        viewIdToIndex.put(R.id.a07, 7);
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout defines no variables, so every variableId is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
