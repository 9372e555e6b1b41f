/*
 * Concrete binding for a layout with a ConstraintLayout root. The static table maps each view id
 * to a slot, and mapBindings fills a 14-slot array from the root. The private constructor then
 * casts slots 1–13 into the parent's fields in order. There are no variables or observed fields,
 * so the dirty-flag methods only mark and clear a pending rebind.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvono.pro.got.seven.R;

public class ExtraBindingB0 extends ActivityPhotoCompressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 holds the root, which is why the ids start at 1 and mapBindings is given 14
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ae_p, 1);
        sViewsWithIds.put(R.id.ae_q, 2);
        sViewsWithIds.put(R.id.ae_r, 3);
        sViewsWithIds.put(R.id.ae_s, 4);
        sViewsWithIds.put(R.id.ae_t, 5);
        sViewsWithIds.put(R.id.ae_v, 6);
        sViewsWithIds.put(R.id.ae_w, 7);
        sViewsWithIds.put(R.id.ae_x, 8);
        sViewsWithIds.put(R.id.ae_y, 9);
        sViewsWithIds.put(R.id.ae_A, 10);
        sViewsWithIds.put(R.id.ae_B, 11);
        sViewsWithIds.put(R.id.loadingLayout, 12);
        sViewsWithIds.put(R.id.loadingAnimation, 13);
    }

    /**
     * Starts at -1 (all bits set), so hasPendingBindings is true until the constructor's
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ExtraBindingB0(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ExtraBindingB0(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (Button) bindings[3], (LinearLayout) bindings[4], (FrameLayout) bindings[5], (LinearLayout) bindings[6], (LottieAnimationView) bindings[7], (ExpandableListView) bindings[8], (LinearLayout) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (FrameLayout) bindings[12], (LottieAnimationView) bindings[13]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so a lookup from the root view can find it.
        // invalidateAll then schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, since this layout binds no expressions. setVariable and
        // onFieldChange return false for every input.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
