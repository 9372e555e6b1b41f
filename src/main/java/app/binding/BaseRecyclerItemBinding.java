/*
 * Holds one RecyclerView, stored under the name titleText; the caller supplies its adapter.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerItemBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView titleText;

    public BaseRecyclerItemBinding(Object component, View root, RecyclerView titleText) {
        super(component, root, 0);
        this.titleText = titleText;
    }
}
