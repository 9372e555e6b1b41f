/*
 * Binds a ConstraintLayout page to UninstallPageBinding, with a ScanStateLayout found by id and
 * one included layout exposed as content. mapBindings fills three slots: the root at 0,
 * loadingView at 1, and the binding of the include declared on the root at 2. The lifecycle
 * methods keep this binding and content in step. Invalidating marks both dirty, the pending check
 * looks at this flag first and then at content, and executing clears this flag before running
 * content's bindings.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.easy.app.cusview.ScanStateLayout;
import com.lorvono.pro.got.seven.R;

import app.binding.AbstractEmptyListBinding;
import app.binding.UninstallPageBinding;

public class ExtraBindingT1 extends UninstallPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include hangs off the root (index 0) and its binding takes slot 2. That is why
        // sViewsWithIds stops at slot 1.
        sIncludes.setIncludes(0, new String[] {""}, new int[] {2}, new int[] {R.layout.hg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadingView, 1);
    }

    private long mDirtyFlags = -1L;

    public ExtraBindingT1(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ExtraBindingT1(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ScanStateLayout) bindings[1], (AbstractEmptyListBinding) bindings[2]);
        // Makes content a contained binding, so its rebind requests go through this binding.
        setContainedBinding(this.content);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The child is invalidated before this binding's rebind is requested, so the later
        // executeBindings finds content dirty and rebinds it too.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return content.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // executeBindingsOn runs content's pending bindings within this same pass rather than in a
        // separate one.
        executeBindingsOn(content);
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
