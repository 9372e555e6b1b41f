/*
 * Fills AbstractLottieBinding from a layout whose root is a ConstraintLayout. mapBindings collects
 * six slots guided by viewIdToIndex. The private constructor passes slot 3 as the icon, slot 4 as
 * the LottieAnimationView and slot 1 as the divider, then tags the root and calls invalidateAll.
 * Binding state is the single dirtyFlags value, which executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvono.pro.got.seven.R;

public class LottieBinding extends AbstractLottieBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public long dirtyFlags = -1L;

    public LottieBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A length of 6 holds the highest id slot, 5.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdToIndex));
    }

    // Receives the views collected once by mapBindings.
    private LottieBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        // Trace: R.id.ka goes to slot 3 as iconImage, R.id.ma to slot 4 as animationView, and
        // R.id.wm to slot 1 as dividerView.
        super(bindingComponent, view, (ImageView) views[3]
                , (LottieAnimationView) views[4]
                , (View) views[1]
                );
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdToIndex.put(R.id.wm, 1);
        viewIdToIndex.put(R.id.ew, 2);
        viewIdToIndex.put(R.id.ka, 3);
        viewIdToIndex.put(R.id.ma, 4);
        viewIdToIndex.put(R.id.x9, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // After marking dirty, asks the library to schedule a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
