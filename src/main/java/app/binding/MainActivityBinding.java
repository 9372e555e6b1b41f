/*
 * Binds the main activity layout, whose fifteen slots are filled by mapBindings from the root at 0
 * and fourteen mapped ids. Eleven slots are cast and handed to ContentBaseBinding, three more are
 * only type-checked, and the root's tag is cleared. The binding declares no variables and no
 * observed fields, so after construction its only state is the dirty flag that invalidateAll
 * raises and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvono.pro.easy.app.cusview.PermissionItemLayout;
import com.lorvono.pro.got.seven.R;
import com.google.android.material.appbar.AppBarLayout;

public class MainActivityBinding extends ContentBaseBinding {
    @Nullable
    public final static SparseIntArray viewIds;

    static {
        // Static initializers run in source order, so this block creates the map before the next
        // block fills it; the map must exist before any put call.
        viewIds = new SparseIntArray();
    }

    static {
        viewIds.put(R.id.wm, 1);
        viewIds.put(R.id.f2, 2);
        viewIds.put(R.id.o, 3);
        viewIds.put(R.id.n7, 4);
        viewIds.put(R.id.me, 5);
        viewIds.put(R.id.ys, 6);
        viewIds.put(R.id.dm, 7);
        viewIds.put(R.id.sk, 8);
        viewIds.put(R.id.n9, 9);
        viewIds.put(R.id.n8, 10);
        viewIds.put(R.id.mf, 11);
        viewIds.put(R.id.ji, 12);
        viewIds.put(R.id.j2, 13);
        viewIds.put(R.id.qx, 14);
    }

    /**
     * The int -1 widens to a long with all bits set, the same value the sibling bindings write as
     * -1L.
     */
    public long dirtyFlags = -1;

    public MainActivityBinding(@NonNull View decorView, @Nullable DataBindingComponent component) {
        this(decorView, component, mapBindings(component, decorView, 15, null, viewIds));
    }

    private MainActivityBinding(View decorView, DataBindingComponent component, final Object[] objects) {
        // Argument order follows the constructor of ContentBaseBinding: slot 7 becomes
        // actionButton, slot 13 becomes container, and so on down to slot 6 as subtitleText.
        super(component, decorView, (Button) objects[7], (ConstraintLayout) objects[13], (TextView) objects[12],
                (LottieAnimationView) objects[11], (LinearLayout) objects[4], (ConstraintLayout) objects[10],
                (FrameLayout) objects[9], (PermissionItemLayout) objects[14], (RecyclerView) objects[8],
                (View) objects[1], (TextView) objects[6]);

        // checked casts of views that are not kept as fields
        AppBarLayout statusAppbar = (AppBarLayout) objects[3];
        CoordinatorLayout containerFragment = (CoordinatorLayout) objects[2];
        LottieAnimationView extraAnimationView = (LottieAnimationView) objects[5];
        ConstraintLayout rootView = (ConstraintLayout) objects[0];
        rootView.setTag(null);
        decorView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout has no variables to assign.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
