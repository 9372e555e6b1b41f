/*
 * Holds a checkable row with an icon, a name and a divider, and can inflate that row's layout for
 * a list adapter.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;

public abstract class BaseCheckItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final View divider;

    public BaseCheckItemBinding(Object component, View root, CheckBox checkBox, ImageView iconView, TextView nameText, View divider) {
        super(component, root, 0);
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.nameText = nameText;
        this.divider = divider;
    }

    @NonNull
    public static BaseCheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A null component and a parent given with attachToParent false make the row sized for the
        // parent without being added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.d5, parent, attachToParent, null);
    }
}
