/*
 * Binds a loading layout with a LinearLayout root, a title, a Lottie animation and a message.
 * mapBindings finds them through the id table in a five-slot array, and only slot 1 reaches
 * ViewOnlyBindingBase, as rootView. The constructor then clears the root's tag, registers the
 * binding on the root view and invalidates, which leaves mDirtyFlags at 1 until executeBindings
 * resets it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvono.pro.got.seven.R;

public class ProgressLottieBinding extends ViewOnlyBindingBase  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {

        sViewsWithIds = new SparseIntArray();

        // Slot 1 (id wm) is the one view exposed through the base class.
        sViewsWithIds.put(R.id.wm, 1);
        sViewsWithIds.put(R.id.yo, 2);
        sViewsWithIds.put(R.id.mc, 3);
        sViewsWithIds.put(R.id.dp, 4);
    }

    public ProgressLottieBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ProgressLottieBinding(View view, DataBindingComponent component, Object[] bindings) {

        super(component, view, (View) bindings[1]);
        TextView messageText = (TextView) bindings[4];
        LottieAnimationView loadingAnimation = (LottieAnimationView) bindings[3];
        TextView titleText = (TextView) bindings[2];
        // -1 marks everything dirty first; invalidateAll, a few lines down, narrows it to 1.
        this.mDirtyFlags = -1L;
        LinearLayout container = (LinearLayout) bindings[0];
        container.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this){
            // Any nonzero flag counts as pending, so this is true from construction until the
            // first executeBindings.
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
        // No variables exist, and false tells callers the id was not used.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
