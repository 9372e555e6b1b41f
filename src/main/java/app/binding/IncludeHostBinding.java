/*
 * Binds a layout whose root contains one included layout, held as btnAction, and makes this
 * binding drive it. The constructor maps the root and the include into two slots, registers the
 * include as a contained binding and tags the root. invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding's dirtyFlags first and then forward to btnAction. As a
 * result, the include is invalidated, checked and run together with its host.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorvono.pro.easy.app.StringFogDecoder;
import com.lorvono.pro.got.seven.R;

public class IncludeHostBinding extends BaseIncludeHostBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;

    static {
        // Two slots, matching the count given to mapBindings: the root at 0 and the include at 1.
        includedLayouts = new IncludedLayouts(2);
        String[] layoutNames = {StringFogDecoder.decodeString("", "")};
        // The include sits inside the view in slot 0, its binding goes to slot 1, and it is
        // inflated from layout c8; the three arrays must line up entry by entry.
        includedLayouts.setIncludes(0, layoutNames, new int[]{1}, new int[]{R.layout.c8});
    }

    public long dirtyFlags = -1L;

    public IncludeHostBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 2, includedLayouts, null));
    }

    private IncludeHostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (IncludeLayoutBinding) bindings[1]);
        if (this.btnAction != null) {
            // A contained binding forwards its rebind requests to this host, so its work runs
            // within the host's executeBindings.
            setContainedBinding(this.btnAction);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);

        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the include's pending bindings right away, after this binding's own flag is
        // cleared.
        executeBindingsOn(btnAction);

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include makes the host report pending, even when the host's own flag
        // is zero.
        if (btnAction.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2L is a single set bit; the methods shown only check zero versus nonzero, so it acts
            // like 1L.
            dirtyFlags = 2L;
        }
        btnAction.invalidateAll();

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
