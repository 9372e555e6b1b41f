/*
 * Concrete binding whose root view is itself a TextView. It maps that single view, clears its tag,
 * tags it with this binding and tracks pending work through one dirty flag.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;

public class TitleBinding extends ItemTitleBinding {

    public long mDirtyFlags = -1L;

    public TitleBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With no includes and no id table, the only slot is 0, the root itself, which is cast to
        // TextView. A root of any other type would fail this cast.
        super(bindingComponent, root,
                (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);

        // The root and titleText are the same view, so this clears the root's layout tag before
        // the binding tag is set.
        titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public final void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Setting the flag makes hasPendingBindings true until the scheduled executeBindings
        // clears it.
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
