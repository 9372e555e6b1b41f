/*
 * Binds an image-and-text layout whose root, slot 0, is a FrameLayout kept here as contentFrame;
 * the other views go to AbstractImageTextBinding. mapBindings fills a five-slot array using
 * viewIdToIndex. The constructor assigns the slots, clears the root's tag, registers this binding
 * on the root and marks it dirty. dirtyFlags is the only state: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;

public class ImageTextBinding extends AbstractImageTextBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * The root of the layout, taken from slot 0; it is the one view field this subclass adds to
     * the base.
     */
    @NonNull
    public final FrameLayout contentFrame;

    public long dirtyFlags = -1L;

    public ImageTextBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdToIndex));
    }

    // Receives the views collected once by mapBindings.
    private ImageTextBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        // Trace: R.id.k4 goes to slot 4 as the icon, R.id.fm to slot 2 as the title, R.id.fn to
        // slot 1 as the subtitle, and R.id.r3 to slot 3 as the value.
        super(view, (ImageView) views[4]
                , (TextView) views[2]
                , (TextView) views[1]
                , (TextView) views[3]
                , bindingComponent
                );
        contentFrame = (FrameLayout) views[0];
        // Clears the tag on the root that mapBindings used to find it.
        contentFrame.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdToIndex.put(R.id.fn, 1);
        viewIdToIndex.put(R.id.fm, 2);
        viewIdToIndex.put(R.id.r3, 3);
        viewIdToIndex.put(R.id.k4, 4);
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variableId is refused, since the layout defines no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
