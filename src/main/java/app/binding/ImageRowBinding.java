/*
 * Binds a LinearLayout row with three images and two texts. mapBindings fills a six-slot array,
 * with slot 0 as the root and slots 1 to 5 coming from the id table, and five of those views go to
 * BaseIconRowBinding. The binding's only state, mDirtyFlags, is guarded by the instance lock:
 * invalidateAll sets it to 1 and asks for a rebind, and executeBindings resets it to 0.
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
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;

public class ImageRowBinding extends BaseIconRowBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.ln, 1);
        sViewsWithIds.put(R.id.lv, 2);
        sViewsWithIds.put(R.id.zi, 3);
        sViewsWithIds.put(R.id.y7, 4);
        sViewsWithIds.put(R.id.en, 5);
    }

    public ImageRowBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ImageRowBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Slot 5 (id en) goes first and slot 3 (id zi) last, so any change to the id table means
        // rechecking these casts.
        super(component, view, (ImageView) bindings[5], (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);

        this.mDirtyFlags = -1L;
        LinearLayout container = (LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag after mapping.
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
            // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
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
