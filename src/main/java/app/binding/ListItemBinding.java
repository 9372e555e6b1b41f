/*
 * Binds a list item whose root is a TouchBlockLayout and fills AbstractItemBinding's nested list
 * and two text views. The constructor maps the root and four id'd views into five slots and keeps
 * the root plus three views as fields. It then tags the root with this binding and marks it dirty.
 * With no variables, the remaining methods only set, clear or test dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.pro.easy.app.cusview.TouchBlockLayout;
import com.lorvono.pro.got.seven.R;

public class ListItemBinding extends AbstractItemBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.y3, 1);
        viewIdMap.put(R.id.xx, 2);
        viewIdMap.put(R.id.k_, 3);
        viewIdMap.put(R.id.sd, 4);
    }

    /**
     * Stays -1L only until the constructor's invalidateAll sets it to 1L.
     */
    public long dirtyFlags = -1L;

    public ListItemBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: the root at 0 and the four mapped ids at 1 to 4.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 5, null, viewIdMap));
    }

    private ListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings) {
        // The root in slot 0 becomes customView; slot 2 becomes titleText and slot 1 becomes
        // countText, the reverse of their order in viewIdMap.
        super(bindingComponent, rootView, (TouchBlockLayout) bindings[0], (RecyclerView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        // Mapped view that is not kept as a field
        ImageView iconView = (ImageView) bindings[3];
        // The root's binding tag is cleared through its field, since customView is the same view
        // as bindings[0].
        this.customView.setTag(null);

        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
