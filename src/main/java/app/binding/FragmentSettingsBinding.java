/*
 * Binds a settings layout whose root includes one child layout. mapBindings fills a four-slot
 * array in which slot 1 holds the included layout's binding rather than a view, and the
 * constructor registers that child as contained. The child takes part in every step of the rebind
 * cycle: invalidateAll invalidates it, hasPendingBindings reports its pending work, and
 * executeBindings runs it right after this binding clears its own flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.easy.app.StringFogDecoder;
import com.lorvono.pro.got.seven.R;

public class FragmentSettingsBinding extends CleanScanAnimBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // The size 4 matches the array size passed to mapBindings. setIncludes(0, …) says the view
        // in slot 0 includes one layout, R.layout.c8, whose binding lands in slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        String[] includeId1 = new String[1];
        includeId1[0] = StringFogDecoder.decodeString("", "");
        includedLayouts.setIncludes(0, includeId1, new int[]{1}, new int[]{R.layout.c8});
    }

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.m7, 2);
        viewIds.put(R.id.m8, 3);
    }

    public long dirtyFlags = -1L;

    public FragmentSettingsBinding(@NonNull View decorView, @Nullable DataBindingComponent component) {
        this(decorView, component, mapBindings(component, decorView, 4, includedLayouts, viewIds));
    }

    private FragmentSettingsBinding(View decorView, DataBindingComponent component, Object[] objects) {
        super(component, decorView, (TextView) objects[2], (TextView) objects[3], (IncludeLayoutBinding) objects[1]);

        // Registers the included binding as a child of this one; this step is skipped when the
        // slot yielded null.
        if(btnAction != null) {
            setContainedBinding(btnAction);
        }
        ConstraintLayout rootView = (ConstraintLayout) objects[0];
        rootView.setTag(null);
        decorView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(btnAction);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        // This binding's own flags are clean, so the result rests on the included binding alone.
        if(btnAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks pending work, and executeBindings resets it to 0.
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
