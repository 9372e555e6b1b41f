/*
 * Holds one app row's name, icon, select checkbox, size and last-used texts, and can inflate that
 * row's layout. The caller fills these views per item.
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

public abstract class AppItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvName;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final CheckBox cbSelect;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvLastUsed;

    public AppItemBinding(Object component, View root, TextView tvName, ImageView ivIcon, CheckBox cbSelect, TextView tvSize, TextView tvLastUsed) {
        // Zero observed fields, so all of these are plain views and no nested bindings are
        // tracked.
        super(component, root, 0);
        this.tvName = tvName;
        this.ivIcon = ivIcon;
        this.cbSelect = cbSelect;
        this.tvSize = tvSize;
        this.tvLastUsed = tvLastUsed;
    }

    @NonNull
    public static AppItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A null component is passed, so the row binds without custom adapters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.h3, parent, attachToParent, null);
    }
}
