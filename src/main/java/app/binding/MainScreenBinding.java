/*
 * Binds the main screen layout, which pulls in three child layouts. mapBindings fills twelve
 * slots, and slots 3, 4 and 5 hold child bindings rather than views. The constructor passes those
 * children and five views to MainScreenBase, registers each non-null child as contained, clears
 * the tags on the two views that carry includes, and tags the root view with this binding. Every
 * rebind step then reaches the children: invalidateAll marks them, hasPendingBindings asks them,
 * and executeBindings runs them after clearing its own flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.easy.app.StringFogDecoder;
import com.lorvono.pro.got.seven.R;

public class MainScreenBinding extends MainScreenBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // setIncludes(0, …) makes the root in slot 0 include layouts R.layout.h6 and R.layout.he
        // into slots 4 and 5. setIncludes(1, …) makes the LinearLayout in slot 1 include
        // R.layout.h7 into slot 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);

        String[] includeId45 = new String[2];
        includeId45[0] = StringFogDecoder.decodeString("", "");
        includeId45[1] = StringFogDecoder.decodeString("", "");
        includedLayouts.setIncludes(0, includeId45, new int[]{4, 5}, new int[]{R.layout.h6, R.layout.he});

        String[] includeId3 = new String[1];
        includeId3[0] = StringFogDecoder.decodeString("", "");
        includedLayouts.setIncludes(1, includeId3, new int[]{3}, new int[]{R.layout.h7});
    }

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slot numbers skip 0 and 1, which are taken by the include parents, and 3 to 5, which are
        // taken by the child bindings.
        viewIds.put(R.id.wm, 2);
        viewIds.put(R.id.n4, 6);
        viewIds.put(R.id.xu, 7);
        viewIds.put(R.id.rh, 8);
        viewIds.put(R.id.mz, 9);
        viewIds.put(R.id.x7, 10);
        viewIds.put(R.id.x6, 11);
    }

    public long dirtyFlags = -1L;

    public MainScreenBinding(@NonNull View decorView, @Nullable DataBindingComponent component) {
        this(decorView, component, mapBindings(component, decorView, 12, includedLayouts, viewIds));
    }

    private MainScreenBinding(View decorView, DataBindingComponent component, Object[] objects) {
        super(component, decorView, (BaseAnimBinding) objects[4], (BottomBarBinding) objects[5],
                (LinearLayout) objects[9], (ExpandableListView) objects[8], (View) objects[2],
                (TextView) objects[11], (TextView) objects[10], (AbstractLinearBinding) objects[3]);

        // checked casts of views that are not kept as fields
        LinearLayout flagContainer = (LinearLayout) objects[6];
        TextView countText = (TextView) objects[7];

        if(header != null) {
            setContainedBinding(header);
        }

        if(bottom != null) {
            setContainedBinding(bottom);
        }

        ConstraintLayout rootFrame = (ConstraintLayout) objects[0];
        rootFrame.setTag(null);
        LinearLayout bottomContainer = (LinearLayout) objects[1];
        bottomContainer.setTag(null);

        if(extra != null) {
            setContainedBinding(extra);
        }

        decorView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }

        executeBindingsOn(extra);
        executeBindingsOn(header);
        executeBindingsOn(bottom);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }

        // This binding's own flags are clean, so any child with pending work makes the whole
        // binding pending. The children are asked in the same order that executeBindings runs
        // them.
        if(extra.hasPendingBindings()) {
            return true;
        }
        if(header.hasPendingBindings()) {
            return true;
        }
        if(bottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks pending work; 8 is the value this class writes.
            dirtyFlags = 8L;
        }

        extra.invalidateAll();
        header.invalidateAll();
        bottom.invalidateAll();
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
