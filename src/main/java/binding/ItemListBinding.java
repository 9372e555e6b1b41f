/*
 * Holds four views of one layout as public final fields: a LinearLayout, a RecyclerView, a
 * TextView and a Button. A subclass's constructor sets them once.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout dataContainer;

    @NonNull
    public final RecyclerView items;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final Button navigateToApp;

    public ItemListBinding(Object component, View root, LinearLayout dataContainer, RecyclerView items, TextView emptyView, Button navigateToApp) {
        // Zero observable fields, so no field change ever schedules a rebind.
        super(component, root, 0);
        this.dataContainer = dataContainer;
        this.items = items;
        this.emptyView = emptyView;
        this.navigateToApp = navigateToApp;
    }
}
