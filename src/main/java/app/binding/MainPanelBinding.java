/*
 * Binds a main panel layout that contains two included layouts, and wires both as children of this
 * binding. mapBindings fills seven slots: the root, four ID-tagged views, the ItemBaseBinding for
 * R.layout.dm at slot 2 and the BaseAnimBinding for R.layout.h6 at slot 3. The constructor passes
 * six slots to MainContainerBindingBase and links the toolbar and bottomBar children that the base
 * stores. Invalidation, pending checks and execution then run on this binding first, then on
 * bottomBar and toolbar in that order.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lorvono.pro.easy.app.StringFogDecoder;
import com.lorvono.pro.easy.app.cusview.ScanStateLayout;
import com.lorvono.pro.got.seven.R;

public class MainPanelBinding extends MainContainerBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewIndices;
    public long dirtyFlags;

    static {
        // The size 7 matches the binding array size passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includes = includedLayouts;
        // Both includes sit under the root, slot 0. The index and layout arrays pair up by
        // position, so slot 2 gets R.layout.dm and slot 3 gets R.layout.h6.
        includedLayouts.setIncludes(
                0,
                new String[] {
                        StringFogDecoder.decodeString("", ""),
                        StringFogDecoder.decodeString("", "") },
                new int[] { 2, 3 },
                new int[] { R.layout.dm, R.layout.h6 });
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndices = sparseIntArray;
        // The includes take slots 2 and 3, so the IDs use slots 1 and 4 to 6.
        sparseIntArray.put(R.id.wm, 1);
        sparseIntArray.put(R.id.f4, 4);
        sparseIntArray.put(R.id.ss, 5);
        sparseIntArray.put(R.id.io, 6);
    }

    public MainPanelBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 7, includes, viewIndices));
    }

    private MainPanelBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The order passed is slot 4 ConstraintLayout, slot 3 included animation binding, slot 6
        // FrameLayout, slot 5 ScanStateLayout, slot 2 included item binding and slot 1 View.
        super(bindingComponent, view,
                (ConstraintLayout) bindings[4],
                (BaseAnimBinding) bindings[3],
                (FrameLayout) bindings[6],
                (ScanStateLayout) bindings[5],
                (ItemBaseBinding) bindings[2],
                (View) bindings[1]);
        this.dirtyFlags = -1L;
        if (this.toolbar != null) {
            // Linking each child forwards its rebind requests here, so the child runs inside this
            // binding's pass.
            setContainedBinding(this.toolbar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.bottomBar != null) {
            setContainedBinding(this.bottomBar);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Both children's pending work runs after this binding's flag is cleared, bottomBar first.
        executeBindingsOn(this.bottomBar);
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked only when this binding is clean, and either child being dirty
        // is enough to report pending work.
        if (this.bottomBar.hasPendingBindings()) {
            return true;
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // The children are invalidated before requestRebind, so the scheduled pass covers all
        // three bindings.
        this.bottomBar.invalidateAll();
        this.toolbar.invalidateAll();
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
