/*
 * Binds a text list item layout with an image and three text views and no variables. The
 * constructor maps the root and four ids into five slots and passes the four views to the base
 * class. It then clears the root's binding tag, stores itself on the root and marks itself dirty.
 * Every later call only sets, clears or tests dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorvono.pro.got.seven.R;

public class TextItemBinding extends BaseTextItemBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // The ids take slots 1 to 4, with slot 0 left for the root, which is why mapBindings gets
        // 5.
        viewIdMap.put(R.id.l1, 1);
        viewIdMap.put(R.id.ku, 2);
        viewIdMap.put(R.id.lb, 3);
        viewIdMap.put(R.id.la, 4);
    }

    public long dirtyFlags = -1L;

    public TextItemBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 5, null, viewIdMap));
    }

    private TextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings) {
        // The text views take slots 2, 4 and 3 in that order, so the last two are swapped against
        // viewIdMap.
        super(bindingComponent, rootView, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind, so it reports pending bindings until
        // executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
