/*
 * Holds four views of a list item, assigned once by the subclass constructor: a touch-blocking
 * root, a nested list and two text views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.pro.easy.app.cusview.TouchBlockLayout;

public abstract class AbstractItemBinding extends ViewDataBinding {

    @NonNull
    public final TouchBlockLayout customView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView countText;

    public AbstractItemBinding(Object bindingComponent, View rootView, TouchBlockLayout customView, RecyclerView recyclerView, TextView titleText, TextView countText) {
        // Zero observed local fields, so nothing in this binding reacts to observable changes.
        super(bindingComponent, rootView, 0);
        this.customView = customView;

        this.recyclerView = recyclerView;

        this.titleText = titleText;

        this.countText = countText;
    }
}
