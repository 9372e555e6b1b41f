/*
 * Binds a card row. mapBindings locates eight views by id in a nine-slot array whose slot 0 is the
 * root ConstraintLayout, and seven of them are handed to ExpandedCardBindingBase. The instance
 * then registers itself on the root so it can be found from the view. mDirtyFlags is its only
 * state; invalidateAll marks it and executeBindings clears it without changing any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;

public class ListItemCardBinding extends ExpandedCardBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.gs takes slot 1; the table has no entry for slot 0, the root.
        sViewsWithIds.put(R.id.gs, 1);
        sViewsWithIds.put(R.id.gw, 2);
        sViewsWithIds.put(R.id.yx, 3);
        sViewsWithIds.put(R.id.ip, 4);
        sViewsWithIds.put(R.id.gn, 5);
        sViewsWithIds.put(R.id.dj, 6);
        sViewsWithIds.put(R.id.go, 7);
        sViewsWithIds.put(R.id.gr, 8);

    }

    public ListItemCardBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ListItemCardBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Slot 6 (id dj) becomes headerView, slot 5 titleText, slot 7 subtitleText, slot 8
        // iconView, slot 2 valueText, slot 4 frameContainer and slot 3 footerText.
        super(component, view, (View) bindings[6], (TextView) bindings[5], (TextView) bindings[7], (ImageView) bindings[8], (TextView) bindings[2], (FrameLayout) bindings[4], (TextView) bindings[3]);
        ImageView leadingIcon = (ImageView) bindings[1];

        this.mDirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag((Object)null);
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
        // Nothing can be set on this binding, so any variable id yields false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
