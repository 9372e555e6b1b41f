/*
 * Wraps a layout that consists of a single FrameLayout. The constructor maps the view tree, passes
 * the frame to BaseFrameItemBinding, registers itself on the root and marks the binding dirty.
 * With no variables, executeBindings only clears the flag.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;

/**
 * Generated data binding for a layout made of a single {@link FrameLayout}.
 */
public class FrameItemBinding extends BaseFrameItemBinding {

    public long mDirtyFlags;

    public FrameItemBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // With no id map and no includes, only the tagged root is found, so an array of length 1
        // is requested and element 0 is cast straight to FrameLayout.
        super(bindingComponent, rootView, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, rootView, 1, null, null)[0]);
        this.mDirtyFlags = -1L;

        // Clears the tag that mapBindings used for lookup, through the superclass field
        // contentFrame.
        FrameItemBinding.this.contentFrame.setTag(null);

        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so that every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            this.mDirtyFlags = 1L;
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
