/*
 * Binds a card whose root is a ConstraintLayout. The public constructor maps its views into a
 * four-slot array, and the private one hands three of them to ButtonCardBindingBase and registers
 * itself on the root. mDirtyFlags, guarded by the instance lock, is the only state: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reports it. No variables or observed
 * fields exist, so binding does nothing but clear flags.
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
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;
import com.google.android.material.imageview.ShapeableImageView;

public class ButtonShapeBinding extends ButtonCardBindingBase  {

    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is left for the root, so these ids
     * take slots 1 to 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lm, 1);
        sViewsWithIds.put(R.id.y8, 2);
        sViewsWithIds.put(R.id.di, 3);
    }

    public ButtonShapeBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ButtonShapeBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Slot order differs from parameter order here: slot 3 (id di) is the button, slot 1 (id
        // lm) the image and slot 2 (id y8) the label.
        super(component, view, (Button) bindings[3], (ShapeableImageView) bindings[1], (TextView) bindings[2]);

        // -1 sets every bit until invalidateAll, a few lines below, replaces it with 1.
        this.mDirtyFlags = -1L;
        ConstraintLayout container = (ConstraintLayout) bindings[0];
        container.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this){
            if (this.mDirtyFlags != 0L){
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this){
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this){
            this.mDirtyFlags = 0L;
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
