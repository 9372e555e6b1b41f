package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.easy.app.StringFogDecoder;
import com.lorvono.pro.got.seven.R;

/**
 * Wrapper layout that includes {@link BaseWrapperItemBinding}.
 */
public class IncludeItemBinding extends BaseIncludeItemBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(2);
        String[] includeTags = {
                StringFogDecoder.decodeString("", "")};

        INCLUDES.a(0, new int[]{1}, new int[]{
                R.layout.ca
        }, includeTags);
    }

    public long mDirtyFlags;

    public IncludeItemBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, INCLUDES, null));
    }

    private IncludeItemBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView,
                (BaseWrapperItemBinding) bindings[1]);
        this.mDirtyFlags = -1L;

        if (this.includedLayout != null) {
            this.includedLayout.j = this;
        }

        ((ConstraintLayout) bindings[0]).setTag(null);

        rootView.setTag(R.id.g9, this);
        k();
    }

    @Override
    public final void b() {

        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        this.includedLayout.c();
    }

    @Override
    public final boolean i() {

        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.includedLayout.i();
    }

    @Override
    public final void k() {

        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.includedLayout.k();
        n();
    }
}
