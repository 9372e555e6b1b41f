/*
 * Holds references to a header part's views: a divider, an action text, an icon, a
 * ConstraintLayout named resultLayout, a RecyclerView named cardView, and two texts for a size
 * value and its unit.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HeaderPartBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ConstraintLayout resultLayout;

    @NonNull
    public final RecyclerView cardView;

    @NonNull
    public final TextView sizeValueText;

    @NonNull
    public final TextView sizeUnitText;

    /**
     * Each view is stored as passed; parameters are positional, so swapping two of the same type,
     * such as sizeValueText and sizeUnitText, compiles but points a field at the wrong view.
     */
    public HeaderPartBinding(Object component, View root, View divider, TextView actionButton, ImageView iconView, ConstraintLayout resultLayout, RecyclerView cardView, TextView sizeValueText, TextView sizeUnitText) {
        super(component, root, 0);
        this.divider = divider;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.resultLayout = resultLayout;
        this.cardView = cardView;
        this.sizeValueText = sizeValueText;
        this.sizeUnitText = sizeUnitText;
    }
}
