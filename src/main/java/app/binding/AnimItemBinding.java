/*
 * Wraps an inflated animation item layout in the BaseAnimBinding fields. mapBindings places the
 * root and three ID-tagged views into a four-slot array, and the private constructor casts them
 * into those fields. The binding then registers itself on the root view and schedules a first pass
 * through invalidateAll. Since there are no variables or observed fields, a pass only resets
 * dirtyFlags, and setVariable rejects every id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvono.pro.got.seven.R;

public class AnimItemBinding extends BaseAnimBinding {

    @Nullable
    public static final SparseIntArray viewIndices;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndices = sparseIntArray;
        // R.id.ka fills slot 1 (animView), R.id.ma slot 2 (lottieView) and R.id.x9 slot 3 (title);
        // slot 0 is the root LinearLayout.
        sparseIntArray.put(R.id.ka, 1);
        sparseIntArray.put(R.id.ma, 2);
        sparseIntArray.put(R.id.x9, 3);
    }

    public AnimItemBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, viewIndices));
    }

    private AnimItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
                (LinearLayout) bindings[0],
                (ImageView) bindings[1],
                (LottieAnimationView) bindings[2],
                (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        // animLayout is readable here because the superclass constructor has already stored it;
        // clearing the root's tag drops the layout tag that mapBindings used to find the root.
        this.animLayout.setTag(null);
        // Tagging the root with this object lets DataBindingUtil.getBinding(view) return this
        // binding later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
