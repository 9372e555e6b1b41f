/*
 * Binds a ConstraintLayout screen that includes a second layout as a child binding. The static
 * tables tell mapBindings that view 0 includes layout h9 into slot 2, and that ids fill slots 1
 * and 3. The constructor then adopts the included binding through setContainedBinding.
 * invalidateAll and executeBindings act on this binding and then on customItem, and
 * hasPendingBindings asks customItem only when this binding's own flag is clear.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.easy.app.StringFogDecoder;
import com.lorvono.pro.easy.app.cusview.ScanStateLayout;
import com.lorvono.pro.got.seven.R;

public class IncludeContainerBinding extends BaseCustomItemBinding  {

    /**
     * Sized to the four binding slots; records which slot receives each included layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        String[] layouts = new String[]{StringFogDecoder.decodeString("", "")};
        // Index 0 is the parent view, and slot 2 receives the include, inflated from layout h9.
        sIncludes.setIncludes(0, layouts, new int[]{2}, new int[]{R.layout.h9});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wm, 1);
        sViewsWithIds.put(R.id.ss, 3);
    }

    public IncludeContainerBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private IncludeContainerBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Slot 2 holds what mapBindings built for the include, and it is passed on as customItem.
        super(component, view, (CustomItemView) bindings[2], (ScanStateLayout) bindings[3], (View) bindings[1]);
        this.mDirtyFlags = -1L;
        if (this.customItem != null) {
            // Makes this binding the included binding's container, so the child's rebinds run
            // through this parent.
            setContainedBinding(this.customItem);
        }

        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this){
            if (this.mDirtyFlags != 0L){
                return true;
            }
        }

        return this.customItem.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this){
            this.mDirtyFlags = 2L;
        }

        this.customItem.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this){
            this.mDirtyFlags = 0L;
        }

        // Runs the included binding's pending work after this binding's flags are cleared.
        executeBindingsOn(this.customItem);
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
