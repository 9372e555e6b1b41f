/*
 * Maps a five-slot layout, a ConstraintLayout root plus four ID-tagged views, but hands only the
 * slot 1 View to BaseDividerBinding as divLine. The constructor casts the other three slots to
 * TextView, ImageView and TextView but keeps them in no field. Afterwards the binding tags the
 * root, marks itself dirty and requests a rebind. With no variables, a pass only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lorvono.pro.got.seven.R;

public class DividerItemBinding extends BaseDividerBinding {

    @Nullable
    public static final SparseIntArray viewIndices;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndices = sparseIntArray;
        // R.id.wm is slot 1, the divider line, and R.id.zg, R.id.mc and R.id.go fill slots 2, 3
        // and 4. The same ID holds slot 1 in ListPanelBinding and MainPanelBinding.
        sparseIntArray.put(R.id.wm, 1);
        sparseIntArray.put(R.id.zg, 2);
        sparseIntArray.put(R.id.mc, 3);
        sparseIntArray.put(R.id.go, 4);
    }

    public DividerItemBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The count 5 must equal the highest slot in viewIndices plus one.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIndices));
    }

    private DividerItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The component goes last, following BaseDividerBinding's parameter order of view, line,
        // component.
        super(view, (View) bindings[1], bindingComponent);
        this.dirtyFlags = -1L;
        // Mapped views without a field here are still cast to their expected types
        TextView textView = (TextView) bindings[4];
        ImageView imageView = (ImageView) bindings[3];
        TextView textView2 = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
