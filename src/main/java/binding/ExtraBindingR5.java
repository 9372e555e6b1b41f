/*
 * Binds a FrameLayout item to PhotoSimilarItemBinding: three ImageViews and a CheckBox, each found
 * by id. mapBindings walks the root into a five-slot array, with the root at slot 0 and thumbnail,
 * checkBox, selectedMark and bestBadge at slots 1 to 4. The private constructor casts these slots
 * in that order for the superclass, clears the root's tag, attaches itself with setRootTag and
 * marks everything dirty. No variables exist, so setVariable rejects every id and executeBindings
 * only clears the flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;

import app.binding.PhotoSimilarItemBinding;

public class ExtraBindingR5 extends PhotoSimilarItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must agree with the casts in the private constructor. Swapping two
        // ids would hand the superclass the wrong view, or throw ClassCastException when the
        // CheckBox slot is cast to ImageView.
        sViewsWithIds.put(R.id.thumbnail, 1);
        sViewsWithIds.put(R.id.checkBox, 2);
        sViewsWithIds.put(R.id.selectedMark, 3);
        sViewsWithIds.put(R.id.bestBadge, 4);
    }

    private long mDirtyFlags = -1L;

    public ExtraBindingR5(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ExtraBindingR5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (CheckBox) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0L;
        }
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
