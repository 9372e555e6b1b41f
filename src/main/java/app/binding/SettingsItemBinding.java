/*
 * Holds two text views and a HeaderView of one item layout; headerView is typed as that custom
 * class so its own methods are callable without a cast, and no local fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.easy.app.cusview.HeaderView;

public abstract class SettingsItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final HeaderView headerView;

    public SettingsItemBinding(Object component, View root, TextView textView, TextView sizeText, HeaderView headerView) {
        super(component, root, 0);
        this.textView = textView;
        this.sizeText = sizeText;
        this.headerView = headerView;
    }
}
