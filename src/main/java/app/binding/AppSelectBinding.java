/*
 * Holds a screen's root layout, its RecyclerView and a confirm button. The caller supplies the
 * list's adapter and the button's click handling.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AppSelectBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button confirmButton;

    public AppSelectBinding(Object component, View root, ConstraintLayout rootLayout, RecyclerView recyclerView, Button confirmButton) {
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.confirmButton = confirmButton;
    }
}
