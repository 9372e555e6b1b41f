/*
 * Binds a screen whose layout nests a second ConstraintLayout holding five included layouts: one
 * icon-title row and four rows built from the same included layout. The constructor maps 13 slots,
 * attaches each included binding as a child with setContainedBinding, and registers itself on the
 * root. Invalidating, checking and executing all cascade from this binding to the five children in
 * a fixed order, so the parent only counts as settled once every child has run its own bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.easy.app.StringFogDecoder;
import com.lorvono.pro.got.seven.R;

/**
 * Generated data binding whose layout includes an icon-title row and four tool rows.
 */
public class HomeScreenBinding extends BaseHomeScreenBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Sized for 13 slots: the two ConstraintLayouts in slots 0 and 1, views with ids in slots
        // 2 and 8 to 12, and the included layouts in slots 3 to 7.
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        String[] includeTags = {
                StringFogDecoder.decodeString("", ""),
                StringFogDecoder.decodeString("", ""),
                StringFogDecoder.decodeString("", ""),
                StringFogDecoder.decodeString("", ""),
                StringFogDecoder.decodeString("", "")};

        // The first argument 1 means these includes sit inside the view in slot 1. Layout h4 lands
        // in slot 3, and the four copies of h5 land in slots 4 to 7, in the order of the two
        // arrays.
        INCLUDES.setIncludes(1, includeTags, new int[]{3, 4, 5, 6, 7}, new int[]{
                R.layout.h4,
                R.layout.h5,
                R.layout.h5,
                R.layout.h5,
                R.layout.h5
        });

        // The ids skip slots 3 to 7, which belong to the includes, and slots 0 and 1, which are
        // found as tagged layouts.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.wm, 2);
        VIEWS_WITH_IDS.put(R.id.r6, 8);
        VIEWS_WITH_IDS.put(R.id.r7, 9);
        VIEWS_WITH_IDS.put(R.id.r5, 10);
        VIEWS_WITH_IDS.put(R.id.rb, 11);
        VIEWS_WITH_IDS.put(R.id.rc, 12);
    }

    public long mDirtyFlags;

    public HomeScreenBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Passes both tables, so mapBindings inflates the included layouts into child bindings as
        // well as finding the views by id.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    private HomeScreenBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent, Object[] bindings) {
        // Example of the mapping: slot 3 (h4) becomes the BaseIconTitleBinding, and slots 4 to 7
        // become the four ImageTextsBindingBase rows, slot 4 being passed first.
        super(bindingComponent, rootView,

                (ImageTextsBindingBase) bindings[4], (BaseIconTitleBinding) bindings[3], (TextView) bindings[10]


                , (ProgressBar) bindings[8], (TextView) bindings[9], (TextView) bindings[12]


                , (ImageTextsBindingBase) bindings[5], (View) bindings[2]



                , (ImageTextsBindingBase) bindings[6], (ImageTextsBindingBase) bindings[7]);
        this.mDirtyFlags = -1L;

        if (this.firstRow != null) {
            // Attaching each child with setContainedBinding makes this binding its container, so
            // the child's rebind requests are routed through this parent.
            setContainedBinding(this.firstRow);
        }
        if (this.iconTitleLayout != null) {
            setContainedBinding(this.iconTitleLayout);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (this.secondRow != null) {
            setContainedBinding(this.secondRow);
        }
        if (this.thirdRow != null) {
            setContainedBinding(this.thirdRow);
        }
        if (this.fourthRow != null) {
            setContainedBinding(this.fourthRow);
        }

        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called after the children are attached, because invalidateAll here also invalidates each
        // child.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // Own flags are cleared first, then each child's pending bindings run in this order:
        // icon-title row, then the four rows.
        executeBindingsOn(this.iconTitleLayout);
        executeBindingsOn(this.firstRow);
        executeBindingsOn(this.secondRow);
        executeBindingsOn(this.thirdRow);
        executeBindingsOn(this.fourthRow);
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reports true as soon as any one child still has pending work; the child checks happen
        // outside this object's lock.
        if (this.iconTitleLayout.hasPendingBindings()) {
            return true;
        }
        if (this.firstRow.hasPendingBindings()) {
            return true;
        }
        if (this.secondRow.hasPendingBindings()) {
            return true;
        }
        if (this.thirdRow.hasPendingBindings()) {
            return true;
        }
        return this.fourthRow.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // The value 32 is only ever tested against zero in this class, so any nonzero value
            // would mark the binding as pending.
            this.mDirtyFlags = 32L;
        }

        // Children are invalidated too, so hasPendingBindings stays true until each of them has
        // executed.
        this.iconTitleLayout.invalidateAll();
        this.firstRow.invalidateAll();
        this.secondRow.invalidateAll();
        this.thirdRow.invalidateAll();
        this.fourthRow.invalidateAll();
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
