/*
 * Builds AbstractFrameBinding's view fields from an inflated layout whose slot 0 is a
 * LinearLayout. mapBindings fills a four-slot array using the ids in viewIdToIndex, and the
 * private constructor casts slots 1 to 3 into the base fields. The binding is then tagged onto its
 * root and marked dirty. It has no variables, so invalidateAll sets dirtyFlags and executeBindings
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.easy.app.cusview.ContextHolderLayout;
import com.lorvono.pro.got.seven.R;

public class FrameBinding extends AbstractFrameBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public long dirtyFlags = -1L;

    public FrameBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Four slots, indices 0 to 3; null because no included bindings are declared.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdToIndex));
    }

    // Receives the views collected once by mapBindings.
    private FrameBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        // Trace: R.id.cp maps to slot 2 and becomes ratingView, R.id.ip goes to slot 3 as
        // contentFrame, and R.id.zi goes to slot 1 as labelText.
        super(bindingComponent, view
                , (ContextHolderLayout) views[2]
                , (FrameLayout) views[3]
                , (TextView) views[1]
                );
        ((LinearLayout) views[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdToIndex.put(R.id.zi, 1);
        viewIdToIndex.put(R.id.cp, 2);
        viewIdToIndex.put(R.id.ip, 3);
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
            // Any nonzero value, including the 1 set during construction, counts as pending until
            // executeBindings runs.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change ever asks for a rebind.
        return false;
    }
}
