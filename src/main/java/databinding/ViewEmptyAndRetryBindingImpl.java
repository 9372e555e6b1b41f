/*
 * Data binding for a layout with an empty text, a retry image and an empty image. The public
 * constructor finds the views from the root array, and the private one hands them to the base
 * binding. A single dirty flag records that a rebind is pending. The layout has no variables or
 * observed fields, so running the bindings only clears that flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorvono.pro.got.seven.R;

public class ViewEmptyAndRetryBindingImpl extends EmptyAndRetryViewBinding {

    /**
     * Ids 1 and 2 give the text and the retry image their slots in the bindings array; slot 0 is
     * not listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.emptyText, 1);
        sViewsWithIds.put(R.id.retryImage, 2);
    }

    private long mDirtyFlags = -1L;

    public ViewEmptyAndRetryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // 3 is the size of the bindings array: slot 0 plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ViewEmptyAndRetryBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], (ImageView) bindings[0], (TextView) bindings[1], (ImageView) bindings[2]);
        // Clears the tag that mapBindings used to find this view, so the tag does not stay on it.
        this.emptyImage.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing bound, executing only resets the pending state that hasPendingBindings
            // reports.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
