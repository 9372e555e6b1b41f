/*
 * Holds ten views of one layout as public final fields. A subclass fills them once through the
 * constructor, so callers reach the views without lookups; ExtraBindingV2 supplies them from its
 * mapped slots.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHomeScanBinding extends ViewDataBinding {

    /**
     * Each field is assigned once in the constructor and does not change for the life of the
     * binding.
     */
    @NonNull
    public final Button headerButton;

    @NonNull
    public final FrameLayout iconView;

    @NonNull
    public final View arcView;

    @NonNull
    public final View scanView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentHomeScanBinding(Object component, View root, Button headerButton, FrameLayout iconView, View arcView, View scanView, TextView titleText, TextView subtitleText, TextView descriptionText, Button actionButton, Button secondaryButton, RecyclerView recyclerView) {
        // Zero is the count of observable fields this binding watches, so no field change triggers
        // a rebind.
        super(component, root, 0);
        this.headerButton = headerButton;
        this.iconView = iconView;
        this.arcView = arcView;
        this.scanView = scanView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.actionButton = actionButton;
        this.secondaryButton = secondaryButton;
        this.recyclerView = recyclerView;
    }

    public void setFragment(@Nullable Fragment fragment) {
    }
}
