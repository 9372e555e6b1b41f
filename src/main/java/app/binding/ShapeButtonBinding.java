/*
 * Binds a layout of a button, a shapeable image, a list, two text views and two plain views, and
 * hands all seven to the base class. The constructor maps the root and seven ids into eight slots,
 * clears the root's tag, stores itself on the root and schedules one rebind. With no variables or
 * expressions, executeBindings only clears dirtyFlags, and setVariable and onFieldChange reject
 * everything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.pro.got.seven.R;
import com.google.android.material.imageview.ShapeableImageView;

public class ShapeButtonBinding extends BaseShapeButtonBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Seven ids in slots 1 to 7, so mapBindings needs 8 slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.wm, 1);
        viewIdMap.put(R.id.zy, 2);
        viewIdMap.put(R.id.lm, 3);
        viewIdMap.put(R.id.y8, 4);
        viewIdMap.put(R.id.zc, 5);
        viewIdMap.put(R.id.se, 6);
        viewIdMap.put(R.id.dt, 7);
    }

    public long dirtyFlags = -1L;

    public ShapeButtonBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 8, null, viewIdMap));
    }

    private ShapeButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings) {
        // Slot 7 comes first as the Button, and slots 1 and 2 go to the two plain View parameters,
        // first and last; swapping those two would still compile but bind the wrong views.
        super(bindingComponent, rootView, (Button) bindings[7], (ShapeableImageView) bindings[3], (RecyclerView) bindings[6], (View) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // Only the request is made here; the base class runs executeBindings later.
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
