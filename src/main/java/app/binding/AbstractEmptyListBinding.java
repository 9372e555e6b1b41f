/*
 * Holds typed references to the views of a list screen: a group, a button, an empty-or-retry view,
 * a list, a progress bar, a title, a divider and three included row bindings. A subclass
 * constructor supplies every field once, and none is reassigned, so callers reach each view
 * without lookups. The subclass decides which mapped slot feeds which field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.pro.easy.lib.widget.EmptyAndRetryView;

public abstract class AbstractEmptyListBinding extends ViewDataBinding {

    @NonNull
    public final Group group;

    @NonNull
    public final Button button;

    @NonNull
    public final EmptyAndRetryView emptyRetryView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * One of three row bindings from included layouts; MultiIncludeListBinding registers each as
     * contained and invalidates, checks and runs them together with itself.
     */
    @NonNull
    public final AppRowBinding includedLeft;

    @NonNull
    public final AppRowBinding includedMiddle;

    @NonNull
    public final AppRowBinding includedRight;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View bottomDivider;

    public AbstractEmptyListBinding(Object bindingComponent, View rootView, Group group, Button button, EmptyAndRetryView emptyRetryView, RecyclerView recyclerView, AppRowBinding includedLeft, AppRowBinding includedMiddle, AppRowBinding includedRight, ProgressBar progressBar, TextView titleText, View bottomDivider) {
        // The 3 sets how many observed-field slots the base class keeps; the subclass's
        // onFieldChange returns false, so no field change triggers a rebind.
        super(bindingComponent, rootView, 3);
        this.group = group;
        this.button = button;

        this.emptyRetryView = emptyRetryView;

        this.recyclerView = recyclerView;

        this.includedLeft = includedLeft;
        this.includedMiddle = includedMiddle;
        this.includedRight = includedRight;

        this.progressBar = progressBar;

        this.titleText = titleText;

        this.bottomDivider = bottomDivider;
    }
}
