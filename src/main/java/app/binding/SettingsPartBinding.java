/*
 * Binds a part layout with an action button and a ConstraintLayout; ContentDetailBindingBase holds
 * one as its header, and the static inflate builds it alone from layout ha.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;

public abstract class SettingsPartBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ConstraintLayout itemLayout;

    public SettingsPartBinding(Object component, View root, Button actionButton, ConstraintLayout itemLayout) {
        super(component, root, 0);
        this.actionButton = actionButton;
        this.itemLayout = itemLayout;
    }

    /**
     * No binding component is passed; the root is added to parent only when attachToParent is
     * true.
     */
    @NonNull
    public static SettingsPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.ha, parent, attachToParent, null);
    }
}
