/*
 * Holds a dialog-style card's title, message, positive, negative and neutral actions, and a store
 * area. Each action has a container or icon plus a text view, so a caller can hide a whole action
 * or relabel it. All fields are set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardItemBinding extends ViewDataBinding {

    @NonNull
    public final View viewStore;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final ImageView btnNeutral;

    @NonNull
    public final LinearLayout layoutPositive;

    @NonNull
    public final LinearLayout layoutNegative;

    @NonNull
    public final TextView tvPositive;

    @NonNull
    public final TextView tvNegative;

    @NonNull
    public final TextView tvNeutral;

    @NonNull
    public final TextView tvStore;

    public BaseCardItemBinding(Object component, View root, View viewStore, TextView tvTitle, TextView tvMessage, ImageView btnNeutral, LinearLayout layoutPositive, LinearLayout layoutNegative, TextView tvPositive, TextView tvNegative, TextView tvNeutral, TextView tvStore) {
        // Zero observed fields, since every reference here is a plain view.
        super(component, root, 0);
        this.viewStore = viewStore;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
        this.btnNeutral = btnNeutral;
        this.layoutPositive = layoutPositive;
        this.layoutNegative = layoutNegative;
        this.tvPositive = tvPositive;
        this.tvNegative = tvNegative;
        this.tvNeutral = tvNeutral;
        this.tvStore = tvStore;
    }
}
