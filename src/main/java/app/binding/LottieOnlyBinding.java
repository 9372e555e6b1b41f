/*
 * Binds a layout whose root is a LottieAnimationView and has no other mapped views. With no id
 * table, mapBindings returns a one-slot array holding just the root. The constructor clears that
 * root's tag, registers the binding on it and invalidates. mDirtyFlags, held under the instance
 * lock, is the only state.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvono.pro.got.seven.R;

public class LottieOnlyBinding extends BaseWrapperItemBinding  {

    public long mDirtyFlags;

    public LottieOnlyBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // Passing null twice means there are no includes and no id lookups, so only tagged views
        // are mapped.
        this(view, component, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private LottieOnlyBinding(View view, DataBindingComponent component, Object[] bindings) {
        // The base class receives the view before the component, the reverse of most bindings
        // here.
        super(view, component);
        this.mDirtyFlags = -1L;
        LottieAnimationView animationView = (LottieAnimationView) bindings[0];
        animationView.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this){
            if (this.mDirtyFlags != 0L){
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this){
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this){
            this.mDirtyFlags = 0L;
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
