/*
 * Binds a layout that has more than one root view and holds a progress bar, two images and a text
 * view. The constructor gathers the four tagged views from all roots into one array and passes the
 * first root to the base class. It then clears each view's binding tag and stores this binding on
 * every root. The other methods only set, clear or test dirtyFlags.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lorvono.pro.got.seven.R;

public class ProgressItemBinding extends BaseProgressItemBinding {

    public long dirtyFlags = -1L;

    public ProgressItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] rootView) {
        this(bindingComponent, rootView, mapViews(bindingComponent, rootView));
    }

    private ProgressItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] rootView, Object[] bindings) {
        // The base class sees only rootView[0] as its root, so an empty array throws here; the
        // other roots are reached only through the tag loop below.
        super(bindingComponent, rootView[0], (ProgressBar) bindings[1], (ImageView) bindings[3], (ImageView) bindings[0], (TextView) bindings[2]);
        this.primaryView.setTag(null);
        this.icon.setTag(null);
        this.secondaryView.setTag(null);
        this.scanText.setTag(null);


        // Tagging every root lets the binding be found from any of them, not only from the first.
        for (int index = 0; index < rootView.length; index++) {
            rootView[index].setTag(androidx.databinding.library.R.id.dataBinding, this);
        }
        this.invalidateAll();
    }

    // Collects the views of every root view into one array.
    private static Object[] mapViews(@Nullable DataBindingComponent bindingComponent, @NonNull View[] rootView) {
        // There is no id map and no include table, so the four slots are filled only from views
        // the layout tagged for binding.
        return mapBindings(bindingComponent, rootView, 4, null, null);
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
