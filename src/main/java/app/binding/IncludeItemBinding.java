/*
 * Binds a wrapper layout that has a ConstraintLayout root and exactly one included layout, which
 * becomes a BaseWrapperItemBinding child. The constructor maps two slots, attaches the child with
 * setContainedBinding, and registers itself on the root. Its invalidateAll, hasPendingBindings and
 * executeBindings each act on this object first and then on the child, so the wrapper counts as
 * settled only once the child has run.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.easy.app.StringFogDecoder;
import com.lorvono.pro.got.seven.R;

/**
 * Wrapper layout that includes {@link BaseWrapperItemBinding}.
 */
public class IncludeItemBinding extends BaseIncludeItemBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        // Two slots: the root ConstraintLayout in slot 0 and the included layout in slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(2);
        String[] includeTags = {
                StringFogDecoder.decodeString("", "")};

        // The include sits inside slot 0 and is placed in slot 1, inflated from layout ca.
        INCLUDES.setIncludes(0, includeTags, new int[]{1}, new int[]{
                R.layout.ca
        });
    }

    public long mDirtyFlags;

    public IncludeItemBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // There are no ids to look up, so only the include table is passed.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, INCLUDES, null));
    }

    private IncludeItemBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView,
                (BaseWrapperItemBinding) bindings[1]);
        this.mDirtyFlags = -1L;

        if (this.btnAction != null) {
            // Making this binding the container routes the child's rebind requests through it.
            setContainedBinding(this.btnAction);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);

        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // The child is executed after the parent's flags are cleared.
        executeBindingsOn(this.btnAction);
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // The parent is pending if its own flag is nonzero; otherwise the answer is the child's.
        return this.btnAction.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // The value 2 is only tested against zero here; it marks the wrapper as pending.
            this.mDirtyFlags = 2L;
        }

        // Invalidating the child as well keeps hasPendingBindings true until the child has also
        // executed.
        this.btnAction.invalidateAll();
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
