/*
 * Binds a ConstraintLayout screen to BaseMainBinding, including a nested layout whose binding
 * becomes the listPart field. mapBindings fills eleven slots: slot 0 is the root and ids map to
 * slots 1 to 6 and 8 to 10. The include declared inside the view at slot 6 places its child
 * binding at slot 7. Each lifecycle method handles its own flag and then forwards to listPart.
 * invalidateAll invalidates the child too, hasPendingBindings reports true if either binding has
 * work, and executeBindings runs the child's pending bindings after clearing its own flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.pro.easy.app.cusview.ScanStateLayout;
import com.lorvono.pro.got.seven.R;

import app.binding.AbstractLinearBinding;
import app.binding.BaseMainBinding;

public class ExtraBindingR extends BaseMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits inside the view at slot 6 (listContainer) and uses layout R.layout.h7;
        // its binding goes to slot 7. That is why slot 7 is skipped in the sViewsWithIds entries
        // below.
        sIncludes.setIncludes(6, new String[] {""}, new int[] {7}, new int[] {R.layout.h7});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wm, 1);
        sViewsWithIds.put(R.id.topLayout, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.separatorView, 5);
        sViewsWithIds.put(R.id.listContainer, 6);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.bottomLayout, 9);
        sViewsWithIds.put(R.id.frameLayout, 10);
    }

    private long mDirtyFlags = -1L;

    public ExtraBindingR(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ExtraBindingR(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[9], (FrameLayout) bindings[10], (LinearLayout) bindings[6], (RecyclerView) bindings[8], (ScanStateLayout) bindings[3], (View) bindings[5], (TextView) bindings[4], (AbstractLinearBinding) bindings[7]);
        // Makes this binding the container of listPart, so the child's rebind requests are routed
        // through this binding instead of being scheduled on their own.
        setContainedBinding(this.listPart);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The child is invalidated too, so the coming executeBindings pass finds it dirty and
        // rebinds it.
        listPart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag is clear. The lock has already been released
        // before the child is asked.
        return listPart.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs outside the synchronized block, after this binding's flag is cleared.
        executeBindingsOn(listPart);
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
