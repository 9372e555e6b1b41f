/*
 * Binds an item layout with one text view, pathText, and provides a static inflate that builds the
 * binding from layout c2.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;

public abstract class IconItemBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView pathText;

    public IconItemBindingBase(Object component, View root, TextView pathText) {
        super(component, root, 0);
        this.pathText = pathText;
    }

    /**
     * Returns the binding from ViewDataBinding.inflateInternal with a null component; the root
     * joins parent only when attachToParent is true.
     */
    @NonNull
    public static IconItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.c2, parent, attachToParent, null);
    }
}
