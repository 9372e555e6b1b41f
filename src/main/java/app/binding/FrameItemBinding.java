package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;

/**
 * Generated data binding for a layout made of a single {@link FrameLayout}.
 */
public class FrameItemBinding extends BaseFrameItemBinding {

    public long mDirtyFlags;

    public FrameItemBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, rootView, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, rootView, 1, null, null)[0]);
        this.mDirtyFlags = -1L;

        FrameItemBinding.this.rootFrame.setTag(null);

        rootView.setTag(R.id.g9, this);
        k();
    }

    @Override
    public final void b() {

        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean i() {

        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void k() {

        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        n();
    }
}
