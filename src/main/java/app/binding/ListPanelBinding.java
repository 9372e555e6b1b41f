/*
 * Binds a list panel layout that includes an animation layout, and wires that included binding as
 * a child of this one. mapBindings fills nine slots: the root, seven ID-tagged views and, at slot
 * 2, the BaseAnimBinding built for R.layout.h6. The constructor passes five slots to
 * BaseListPanelBinding, sets titleView from slot 4 and links the child with setContainedBinding.
 * From then on, invalidateAll, hasPendingBindings and executeBindings each act on this binding
 * first and then on the child, so the child's state counts as part of this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.pro.easy.app.StringFogDecoder;
import com.lorvono.pro.got.seven.R;

public class ListPanelBinding extends BaseListPanelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewIndices;
    public long dirtyFlags;

    static {
        // The size 9 matches the binding array size passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includes = includedLayouts;
        // The include sits under slot 0, the root, and puts the binding for R.layout.h6 into slot
        // 2.
        includedLayouts.setIncludes(0, new String[] { StringFogDecoder.decodeString("", "") },
                new int[]{ 2 }, new int[]{ R.layout.h6 });
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndices = sparseIntArray;
        // Slot 2 is skipped here because the include owns it, so the IDs fill slots 1 and 3 to 8.
        sparseIntArray.put(R.id.wm, 1);
        sparseIntArray.put(R.id.f3, 3);
        sparseIntArray.put(R.id.yy, 4);
        sparseIntArray.put(R.id.sc, 5);
        sparseIntArray.put(R.id.dq, 6);
        sparseIntArray.put(R.id.s8, 7);
        sparseIntArray.put(R.id.lr, 8);
    }

    public ListPanelBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 9, includes, viewIndices));
    }

    private ListPanelBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are passed as 6 (contentTitle), 7 (contentLayout), 5 (actionList), 1
        // (contentDivider) and 2 (includedBinding).
        super(bindingComponent, view,
                (TextView) bindings[6],
                (LinearLayout) bindings[7],
                (RecyclerView) bindings[5],
                (View) bindings[1],
                (BaseAnimBinding) bindings[2]);
        this.dirtyFlags = -1L;
        // Mapped views without a field here are still cast to their expected types
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[3];
        ImageView imageView = (ImageView) bindings[8];
        this.titleView = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.includedBinding != null) {
            // Containment sends the child's rebind requests to this binding, so one pass here also
            // runs the child.
            setContainedBinding(this.includedBinding);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The child's pending work runs in the same pass, after this binding's flag is cleared.
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This line is reached only when this binding's own flag is clear, so a dirty child still
        // counts as pending work.
        return this.includedBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending pass, since hasPendingBindings only tests against
            // zero.
            this.dirtyFlags = 2L;
        }
        // The child is invalidated before requestRebind, so the coming pass refreshes both.
        this.includedBinding.invalidateAll();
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
