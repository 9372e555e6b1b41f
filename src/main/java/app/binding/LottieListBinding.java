/*
 * Binds a main screen with a LinearLayout root, a RecyclerView, a Lottie animation and several
 * frames and texts, passing eleven views to BaseMainScreenBinding. The id table covers only slots
 * 2 to 11 of the twelve-slot array, and mapBindings fills slots 0 and 1 from the views' tags.
 * After clearing tags, the instance attaches itself to the root, and mDirtyFlags records whether a
 * rebind is still due.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvono.pro.got.seven.R;

public class LottieListBinding extends BaseMainScreenBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();

        // The table starts at slot 2; slot 1 is a tagged LinearLayout with no id entry here.
        sViewsWithIds.put(R.id.wm, 2);
        sViewsWithIds.put(R.id.it, 3);
        sViewsWithIds.put(R.id.ka, 4);
        sViewsWithIds.put(R.id.n0, 5);
        sViewsWithIds.put(R.id.xm, 6);
        sViewsWithIds.put(R.id.y4, 7);
        sViewsWithIds.put(R.id.ma, 8);
        sViewsWithIds.put(R.id.sh, 9);
        sViewsWithIds.put(R.id.dg, 10);
        sViewsWithIds.put(R.id.io, 11);
    }

    public LottieListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private LottieListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The eleven arguments follow base-class order: slot 10 (id dg) comes first and slots 6
        // and 7 (ids xm and y4) come last.
        super(bindingComponent, root, (TextView) bindings[10], (LinearLayout) bindings[1], (FrameLayout) bindings[11], (FrameLayout) bindings[3], (ImageView) bindings[4], (LottieAnimationView) bindings[8], (LinearLayout) bindings[5], (RecyclerView) bindings[9], (View) bindings[2], (TextView) bindings[6], (TextView) bindings[7]);
        this.mDirtyFlags = -1L;

        // The base class field's tag is cleared here, alongside the root's tag below.
        this.bottomBar.setTag(null);
        LinearLayout container = (LinearLayout) bindings[0];
        container.setTag((Object)null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            // Clears the flags only; no view values are written.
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
