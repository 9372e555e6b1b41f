/*
 * Holds a label layout's container, icon and title as final view references shared with its
 * subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLabelBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView iconTitle;

    @NonNull
    public final ConstraintLayout labelLayout;

    /**
     * Views arrive in container, icon, title order, and LabelItemBinding feeds them from slots 0,
     * 1 and 2 of its binding array; no observable fields are tracked.
     */
    public BaseLabelBinding(Object obj, View view, ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        super(obj, view, 0);
        this.labelLayout = constraintLayout;
        this.icon = imageView;
        this.iconTitle = textView;
    }
}
