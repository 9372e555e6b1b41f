/*
 * Binds a layout that includes two other layouts. The static IncludedLayouts table tells
 * mapBindings to build nested bindings into slots 2 and 3, and viewIdToIndex places three plain
 * views. The private constructor hands all of them to AbstractIncludeBinding and links the nested
 * bindings as children. Dirty state cascades: invalidateAll, executeBindings and
 * hasPendingBindings each act on this binding's dirtyFlags and then on settingsInclude and
 * toolbarInclude.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.easy.app.cusview.ScanStateLayout;
import com.lorvono.pro.got.seven.R;

public class IncludeBinding extends AbstractIncludeBinding {

    /**
     * Sized 6 to match the slot count given to mapBindings; only entry 0 receives includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includeBindings = new ViewDataBinding.IncludedLayouts(6);

    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public long dirtyFlags = -1L;

    public IncludeBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passing includeBindings makes mapBindings store the nested bindings in their slots
        // instead of raw views.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, includeBindings, viewIdToIndex));
    }

    // Receives the views and included bindings collected once by mapBindings.
    private IncludeBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        // Slot 3 becomes toolbarInclude and slot 2 becomes settingsInclude. R.id.ss in slot 4 is
        // switchView, R.id.io in slot 5 is contentFrame, and R.id.wm in slot 1 is footerView.
        super(bindingComponent, view, (BaseAnimBinding) views[3]
                , (FrameLayout) views[5]
                , (ScanStateLayout) views[4]
                , (SettingsItemBinding) views[2]
                , (View) views[1]
                );
        if (toolbarInclude != null) {
            // Makes this binding the container of the nested one, so the nested binding's
            // rebinding is driven from here.
            setContainedBinding(toolbarInclude);
        }
        ((ConstraintLayout) views[0]).setTag(null);
        if (settingsInclude != null) {
            setContainedBinding(settingsInclude);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // Three parallel arrays pair slot 2 with R.layout.dk and slot 3 with R.layout.h6, matching
        // the casts to SettingsItemBinding and BaseAnimBinding.
        includeBindings.setIncludes(0,
                new String[] {com.lorvono.pro.easy.app.StringFogDecoder.decodeString("", ""), com.lorvono.pro.easy.app.StringFogDecoder.decodeString("", "")},
                new int[] {2, 3},
                new int[] {R.layout.dk, R.layout.h6});
        viewIdToIndex.put(R.id.wm, 1);
        viewIdToIndex.put(R.id.ss, 4);
        viewIdToIndex.put(R.id.io, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The nested bindings run after this flag is cleared: settings first, then toolbar.
        executeBindingsOn(settingsInclude);
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks run in order and stop at the first pending binding found.
        if (settingsInclude.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 4 rather than 1; only whether the value is nonzero is ever read.
            dirtyFlags = 4;
        }
        settingsInclude.invalidateAll();
        toolbarInclude.invalidateAll();
        // Requested last, after both nested bindings have also been invalidated.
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
