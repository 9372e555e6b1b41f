/*
 * Binds a list screen with three included row layouts, a header, a list, a delete button and an
 * empty-or-retry view, filling the fields of AbstractEmptyListBinding. The constructor maps the
 * root, three includes and eight id'd views into twelve slots, registers each row binding as
 * contained and tags the root. invalidateAll, hasPendingBindings and executeBindings each handle
 * this binding's dirtyFlags first and then the three rows in the order right, middle, left. That
 * way the rows are invalidated, checked and run along with their host.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.pro.easy.app.StringFogDecoder;
import com.lorvono.pro.easy.lib.widget.EmptyAndRetryView;
import com.lorvono.pro.got.seven.R;

public class MultiIncludeListBinding extends AbstractEmptyListBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Twelve slots, the same count passed to mapBindings: the root at 0, the includes at 1 to
        // 3 and the ids at 4 to 11.
        includedLayouts = new IncludedLayouts(12);
        String[] layoutNames = {StringFogDecoder.decodeString("", ""),
                StringFogDecoder.decodeString("", ""),
                StringFogDecoder.decodeString("", "")};
        // All three includes sit in the root view at slot 0 and inflate the same layout hh; the
        // slot array {1, 2, 3} must line up entry by entry with the names and the layouts.
        includedLayouts.setIncludes(0, layoutNames, new int[]{1, 2, 3}, new int[]{R.layout.hh, R.layout.hh, R.layout.hh});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.up, 4);
        viewIdMap.put(R.id.ur, 5);
        viewIdMap.put(R.id.uq, 6);
        viewIdMap.put(R.id.fy, 7);
        viewIdMap.put(R.id.tmp_bg_bottom, 8);
        viewIdMap.put(R.id.list_view, 9);
        viewIdMap.put(R.id.delete_btn, 10);
        viewIdMap.put(R.id.hz, 11);
    }

    public long dirtyFlags = -1L;

    public MultiIncludeListBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 12, includedLayouts, viewIdMap));
    }

    private MultiIncludeListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings) {
        // Slot 3 becomes includedLeft, slot 2 includedMiddle and slot 1 includedRight, reversed
        // against the field names. The other views follow their ids, for example list_view in slot
        // 9 becomes recyclerView and hz in slot 11 becomes emptyRetryView.
        super(bindingComponent, rootView, (Group) bindings[7], (Button) bindings[10], (EmptyAndRetryView) bindings[11], (RecyclerView) bindings[9], (AppRowBinding) bindings[3], (AppRowBinding) bindings[2], (AppRowBinding) bindings[1], (ProgressBar) bindings[6], (TextView) bindings[5], (View) bindings[8]);
        // Mapped view that is not kept as a field
        ImageView headerIcon = (ImageView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Each row becomes a contained binding, so its own rebind requests go through this host
        // instead of being scheduled separately.
        if (this.includedLeft != null) {
            setContainedBinding(this.includedLeft);
        }
        if (this.includedMiddle != null) {
            setContainedBinding(this.includedMiddle);
        }
        if (this.includedRight != null) {
            setContainedBinding(this.includedRight);
        }

        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Running the rows here finishes their pending work in the same pass as the host's.
        executeBindingsOn(includedRight);
        executeBindingsOn(includedMiddle);
        executeBindingsOn(includedLeft);

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A row with pending work makes the host report pending too, even when the host's own flag
        // is zero.
        if (includedRight.hasPendingBindings()) {
            return true;
        }
        if (includedMiddle.hasPendingBindings()) {
            return true;
        }
        if (includedLeft.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8L is bit 3 set; the methods shown only check zero versus nonzero, so it acts like
            // 1L here.
            dirtyFlags = 8L;
        }
        includedRight.invalidateAll();
        includedMiddle.invalidateAll();
        includedLeft.invalidateAll();

        // The rows are invalidated before the host requests its rebind, so that rebind finds them
        // dirty and runs them.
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
