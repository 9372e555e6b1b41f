/*
 * Exposes a single mapped view as rootView; ProgressLottieBinding fills it with its slot 1 view,
 * not with its layout root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewOnlyBindingBase extends ViewDataBinding {

    @NonNull
    public final View rootView;

    public ViewOnlyBindingBase(Object obj, View view, View rootView) {
        super(obj, view, 0);
        this.rootView = rootView;
    }
}
