/*
 * Binds a switch row with a ConstraintLayout root and four child views found by id: a plain View,
 * an icon, a check box and a title. The constructor hands them to BaseSwitchItemBinding, tags the
 * root with this binding and marks it dirty. With no variables or observed fields, executeBindings
 * only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;

/**
 * Generated data binding for a row with an icon, a title and a check box.
 */
public class SwitchItemBinding extends BaseSwitchItemBinding {


    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slots 1 to 4 come from these ids and slot 0 is the root, so mapBindings is asked for 5.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.l0, 1);
        VIEWS_WITH_IDS.put(R.id.l_, 2);
        VIEWS_WITH_IDS.put(R.id.l3, 3);
        VIEWS_WITH_IDS.put(R.id.ha, 4);
    }

    public long mDirtyFlags;

    public SwitchItemBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, VIEWS_WITH_IDS));
    }

    private SwitchItemBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent, Object[] bindings) {
        // Superclass order is not slot order. For example, slot 4, the view with id ha, is the
        // first View, and slot 3, with id l3, is the check box.
        super(bindingComponent, rootView,
                (View) bindings[4], (ImageView) bindings[1], (AppCompatCheckBox) bindings[3], (TextView) bindings[2]);
        // All bits stay set until invalidateAll replaces them with 1.
        this.mDirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);

        // The dataBinding tag key is how DataBindingUtil.getBinding finds this object from the
        // root view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Requests the first rebind once every field is assigned.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        // The flags are cleared under the lock that hasPendingBindings also takes, so a concurrent
        // check sees either the old or the new value.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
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
