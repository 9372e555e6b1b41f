/*
 * Binds a ConstraintLayout home screen to HomeBinding and passes fifteen views found by id to the
 * superclass. mapBindings returns a sixteen-slot array: slot 0 is the root, and slots 1 to 15
 * follow sViewsWithIds from headerBackground to recyclerView. The private constructor casts each
 * slot, in slot order, to the type the superclass expects: a FrameLayout, Buttons, an ImageView,
 * plain Views, TextViews and a RecyclerView. There are no variables or included layouts, so the
 * dirty flag is the whole binding state.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.pro.got.seven.R;

import app.binding.HomeBinding;

public class ExtraBindingT2 extends HomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerBackground, 1);
        sViewsWithIds.put(R.id.headerButton, 2);
        sViewsWithIds.put(R.id.iconImage, 3);
        sViewsWithIds.put(R.id.alertView, 4);
        sViewsWithIds.put(R.id.usageText, 5);
        sViewsWithIds.put(R.id.usedSizeText, 6);
        sViewsWithIds.put(R.id.totalSizeText, 7);
        sViewsWithIds.put(R.id.titleText, 8);
        sViewsWithIds.put(R.id.subtitleText, 9);
        sViewsWithIds.put(R.id.scanButton, 10);
        sViewsWithIds.put(R.id.actionButton, 11);
        sViewsWithIds.put(R.id.buttonText, 12);
        sViewsWithIds.put(R.id.cleanStateView, 13);
        sViewsWithIds.put(R.id.cleanStateLabel, 14);
        // This highest slot, 15, is why the public constructor asks mapBindings for 16 slots.
        // Adding a view means extending both this table and that count.
        sViewsWithIds.put(R.id.recyclerView, 15);
    }

    private long mDirtyFlags = -1L;

    public ExtraBindingT2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count of 16 covers indices 0 to 15: the root plus the fifteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ExtraBindingT2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters. Slots 4 and 13 are cast to View; slots 5 to 9, 12 and 14 to TextView; and
        // slots 2, 10 and 11 to Button. Each cast matches a superclass parameter position.
        super(bindingComponent, root, (FrameLayout) bindings[1], (Button) bindings[2], (ImageView) bindings[3], (View) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (Button) bindings[10], (Button) bindings[11], (TextView) bindings[12], (View) bindings[13], (TextView) bindings[14], (RecyclerView) bindings[15]);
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
            // True from construction until the first executeBindings, because the field starts at
            // -1 and invalidateAll sets it to 1.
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
