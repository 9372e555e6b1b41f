/*
 * Binds a card layout whose root is a FrameLayout to twelve child views found by id. The
 * constructor casts the mapped views into the BaseCardItemBinding fields, keeps the root in
 * frameRoot and marks the binding dirty. Since no variables or fields are bound, executeBindings
 * only clears that dirty state.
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

import com.lorvono.pro.got.seven.R;

/**
 * Generated data binding for a card layout rooted in a {@link FrameLayout}.
 */
public class CardItemBinding extends BaseCardItemBinding {


    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Twelve ids fill slots 1 to 12, and slot 0 is the root FrameLayout, which is why
        // mapBindings is asked for 13 entries.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.h2, 1);
        VIEWS_WITH_IDS.put(R.id.gx, 2);
        VIEWS_WITH_IDS.put(R.id.gu, 3);
        VIEWS_WITH_IDS.put(R.id.h1, 4);
        VIEWS_WITH_IDS.put(R.id.h0, 5);
        VIEWS_WITH_IDS.put(R.id.gt, 6);
        VIEWS_WITH_IDS.put(R.id.gz, 7);
        VIEWS_WITH_IDS.put(R.id.gy, 8);
        VIEWS_WITH_IDS.put(R.id.gn, 9);
        VIEWS_WITH_IDS.put(R.id.dj, 10);
        VIEWS_WITH_IDS.put(R.id.go, 11);
        VIEWS_WITH_IDS.put(R.id.gq, 12);
    }

    /**
     * The root of the card layout, taken from slot 0. It is the one view this class keeps in a
     * field of its own.
     */
    @NonNull
    public final FrameLayout frameRoot;
    public long mDirtyFlags;

    public CardItemBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 13, null, VIEWS_WITH_IDS));
    }

    private CardItemBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent, Object[] bindings) {
        // Order follows the superclass parameters, not the slots. For example, slot 10, the view
        // with id dj, goes first as a plain View, and slot 1, with id h2, goes last as a TextView.
        super(bindingComponent, rootView,
                (View) bindings[10], (TextView) bindings[9], (TextView) bindings[11], (ImageView) bindings[12]


                , (LinearLayout) bindings[6], (LinearLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[5]


                , (TextView) bindings[1]);
        this.mDirtyFlags = -1L;

        this.frameRoot = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the view's ordinary tag is
        // left free.
        this.frameRoot.setTag(null);

        // Registers this binding on the root view so that DataBindingUtil.getBinding can find it.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the -1 set above with 1 and schedules a rebind, so hasPendingBindings stays
        // true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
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
