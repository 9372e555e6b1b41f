/*
 * Exposes an InterceptRecyclerView and a container View of one layout; the list is typed as the
 * custom class, so its own methods are callable without a cast, and both are set once in the
 * constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.easy.app.cusview.InterceptRecyclerView;

public abstract class ItemCustomBase extends ViewDataBinding {

    @NonNull
    public final InterceptRecyclerView recyclerView;

    @NonNull
    public final View listContainer;

    public ItemCustomBase(Object component, View root, InterceptRecyclerView recyclerView, View listContainer) {
        super(component, root, 0);
        this.recyclerView = recyclerView;
        this.listContainer = listContainer;
    }
}
