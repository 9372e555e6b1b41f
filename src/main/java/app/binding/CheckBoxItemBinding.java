/*
 * Binds a check-box list item layout that has no variables. The constructor maps the root and five
 * id'd views into a six-slot array and passes the five views to the base class. It then tags the
 * root and marks the binding dirty, so one empty rebind is scheduled. Every method after that only
 * sets, clears or tests dirtyFlags under the binding's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorvono.pro.got.seven.R;

public class CheckBoxItemBinding extends BaseCheckBoxItemBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;


    static {
        // The ids take slots 1 to 5, and slot 0 stays for the root, which is why mapBindings gets
        // 6.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.kp, 1);
        viewIdMap.put(R.id.ks, 2);
        viewIdMap.put(R.id.kq, 3);
        viewIdMap.put(R.id.e_, 4);
        viewIdMap.put(R.id.kr, 5);
    }

    public long dirtyFlags = -1L;

    public CheckBoxItemBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 6, null, viewIdMap));
    }

    private CheckBoxItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings) {
        // The arguments are taken in slot order 4, 1, 3, 5, 2, not in map order, so a change to
        // either the map or the parameter list needs the other checked.
        super(bindingComponent, rootView, (CheckBox) bindings[4], (ImageView) bindings[1], (ProgressBar) bindings[3], (TextView) bindings[5], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll sets dirtyFlags to 1 and asks for a rebind, so hasPendingBindings stays
        // true until the first executeBindings.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
