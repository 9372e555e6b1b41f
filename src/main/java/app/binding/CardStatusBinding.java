/*
 * Binds a status card layout that has no variables or expressions. The constructor maps the root
 * and sixteen id'd views into one array, passes ten of them to the base class, and keeps six only
 * as locals. It then tags the root and marks the binding dirty. executeBindings only clears the
 * dirty flag, so the views are filled through the exposed fields by other code. Every read and
 * write of dirtyFlags is synchronized on the binding, so invalidation and the scheduled
 * executeBindings see the same value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorvono.pro.got.seven.R;

public class CardStatusBinding extends BaseCardStatusBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids take
     * slots 1 to 16.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.wm, 1);
        viewIdMap.put(R.id.qa, 2);
        viewIdMap.put(R.id.qb, 3);
        viewIdMap.put(R.id.qc, 4);
        viewIdMap.put(R.id.qd, 5);
        viewIdMap.put(R.id.ec, 6);
        viewIdMap.put(R.id.lo, 7);
        viewIdMap.put(R.id.y_, 8);
        viewIdMap.put(R.id.qt, 9);
        viewIdMap.put(R.id.z1, 10);
        viewIdMap.put(R.id.eb, 11);
        viewIdMap.put(R.id.ll, 12);
        viewIdMap.put(R.id.qs, 13);
        viewIdMap.put(R.id.ya, 14);
        viewIdMap.put(R.id.y5, 15);
        viewIdMap.put(R.id.y6, 16);
    }

    /**
     * Starts with every bit set; the initializer runs right after super returns, and the
     * constructor then replaces it with 1L through invalidateAll.
     */
    public long dirtyFlags = -1L;

    public CardStatusBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // 17 slots, the root at 0 plus sixteen mapped ids, so the count must stay one more than
        // the highest index in viewIdMap.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 17, null, viewIdMap));
    }

    private CardStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (ImageView) bindings[12], (ImageView) bindings[7], (ProgressBar) bindings[13], (ProgressBar) bindings[9], (View) bindings[1], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[8], (TextView) bindings[14], (TextView) bindings[10]);
        // Mapped views that are not kept as fields
        CardView firstCard = (CardView) bindings[11];
        // These casts still check each view's type, so a layout change that swaps a view class
        // throws ClassCastException here even though the values are dropped.
        CardView secondCard = (CardView) bindings[6];
        LinearLayout headerLayout = (LinearLayout) bindings[2];
        TextView firstLabel = (TextView) bindings[3];
        TextView secondLabel = (TextView) bindings[4];
        TextView thirdLabel = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root under the library's dataBinding tag id, which is how
        // DataBindingUtil.getBinding finds it from the view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so running the bindings only marks them done.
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, so any variable id set on this binding is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
