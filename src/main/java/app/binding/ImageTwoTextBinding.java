/*
 * Connects a two-text row layout to AbstractImageTwoTextBinding. mapBindings fills a six-slot
 * array using viewIdToIndex. The private constructor casts slots 5, 2 and 4 into the icon, title
 * and value fields, clears slot 0's tag and registers this binding on the root. invalidateAll then
 * sets dirtyFlags and requests a rebind, and executeBindings answers by clearing the flag.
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

public class ImageTwoTextBinding extends AbstractImageTwoTextBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public long dirtyFlags = -1L;

    public ImageTwoTextBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Six slots cover indices 0 to 5, and the largest id slot is 5.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdToIndex));
    }

    // Receives the views collected once by mapBindings.
    private ImageTwoTextBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        // R.id.lp in slot 5 becomes iconImage, R.id.yh in slot 2 becomes titleText, and R.id.yj in
        // slot 4 becomes valueText.
        super(bindingComponent, view
                , (ImageView) views[5]
                , (TextView) views[2]
                , (TextView) views[4]
                );
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdToIndex.put(R.id.yg, 1);
        viewIdToIndex.put(R.id.yh, 2);
        viewIdToIndex.put(R.id.yi, 3);
        viewIdToIndex.put(R.id.yj, 4);
        viewIdToIndex.put(R.id.lp, 5);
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
            // Nonzero means an invalidate has not yet been followed by executeBindings.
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
        // No variables are declared, so any id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
