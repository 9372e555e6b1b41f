/*
 * Concrete binding for a ConstraintLayout screen with a Lottie animation, a ProgressBar, a
 * ScrollView, a nested ConstraintLayout, labels and a plain view. There are no variables or
 * includes. The constructor maps ten id-tagged views once and passes eight of them to the base,
 * and the binding methods only track one dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvono.pro.got.seven.R;

public class LottieScreenBinding extends LottieScreenBindingBase {

    @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Ten ids fill slots 1 to 10, and slot 0 is the root, which is why eleven slots are mapped
    // below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nf, 1);
    sViewsWithIds.put(R.id.lj, 2);
    sViewsWithIds.put(R.id.x4, 3);
    sViewsWithIds.put(R.id.ne, 4);
    sViewsWithIds.put(R.id.gg, 5);
    sViewsWithIds.put(R.id.r0, 6);
    sViewsWithIds.put(R.id.kj, 7);
    sViewsWithIds.put(R.id.xz, 8);
    sViewsWithIds.put(R.id.xq, 9);
    sViewsWithIds.put(R.id.dh, 10);
  }

    public long mDirtyFlags = -1L;

    public LottieScreenBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // Maps the layout once and hands the views to the base binding.
    private LottieScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order, not the slot order. For example, slot 10
        // becomes the first TextView, slot 4 the LottieAnimationView and slot 3 the ProgressBar.
        // Slots 1 and 2 are mapped but not passed.
        super(bindingComponent, root,
                (TextView) bindings[10],
                (ScrollView) bindings[5],
                (View) bindings[7],
                (LottieAnimationView) bindings[4],
                (ConstraintLayout) bindings[6],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (ProgressBar) bindings[3]);

        ((ConstraintLayout) root).setTag(null);
        // The root is tagged with this binding so that it can be recovered from the view, and the
        // first binding pass is then scheduled.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public final void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // A nonzero value here is all that hasPendingBindings checks, because there are no child
        // bindings.
        this.mDirtyFlags = 1L;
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
