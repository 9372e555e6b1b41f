/*
 * Concrete ActivityMainBinding for a ConstraintLayout root with three mapped views: a
 * PermissionItemLayout, a ViewPager2 and a BottomNavigationView. mapBindings fills a 4-slot array
 * using the id table, and the constructor passes slots 1–3 to the parent. There are no variables
 * or expressions, so rebinding only resets mDirtyFlags.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorvono.pro.easy.app.cusview.PermissionItemLayout;
import com.lorvono.pro.got.seven.R;

import app.binding.ActivityMainBinding;

public class ExtraBindingB1 extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 1–3. Slot 0 is the ConstraintLayout root, whose tag the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.permLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.navView, 3);
    }

    /**
     * A value of -1 reports pending bindings until executeBindings sets it to 0. invalidateAll
     * sets it to 1 and requests a rebind.
     */
    private long mDirtyFlags = -1L;

    public ExtraBindingB1(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ExtraBindingB1(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (PermissionItemLayout) bindings[1], (ViewPager2) bindings[2], (BottomNavigationView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
