/*
 * Binds a ConstraintLayout card with a shaped image, two texts and a trailing icon. The public
 * constructor lets mapBindings fill a five-slot array from the id table, and the private one
 * passes slots 1 to 3 to BaseAvatarItemBinding before attaching itself to the root. mDirtyFlags,
 * guarded by the instance lock, is the whole binding state: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;
import com.google.android.material.imageview.ShapeableImageView;

public class ShapeImageCardBinding extends BaseAvatarItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();

        // Ids lm and y8 take the same slots, 1 and 2, as in ButtonShapeBinding.
        sViewsWithIds.put(R.id.lm, 1);
        sViewsWithIds.put(R.id.y8, 2);
        sViewsWithIds.put(R.id.y9, 3);
        sViewsWithIds.put(R.id.ln, 4);
    }

    public ShapeImageCardBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ShapeImageCardBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Slots pass in order here: 1 is the ShapeableImageView, and 2 and 3 are the texts.
        super(component, view, (ShapeableImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ImageView trailingIcon = (ImageView) bindings[4];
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

        // Schedules the rebind after the flag is set, so hasPendingBindings already returns true
        // when it runs.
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

    /**
     * No fields are observed, so a change notification never leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
