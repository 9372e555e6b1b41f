/*
 * Binding rather than a View despite its name: it extends ViewDataBinding and exposes a button,
 * two text views and a nested RecyclerView of one item layout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CustomItemView extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Views are stored as passed; callers must supply non-null ones, since the fields are marked
     * non-null and never checked here.
     */
    public CustomItemView(Object component, View root, Button actionButton, TextView countText, TextView descText, RecyclerView recyclerView) {
        super(component, root, 0);
        this.actionButton = actionButton;
        this.countText = countText;
        this.descText = descText;
        this.recyclerView = recyclerView;
    }
}
