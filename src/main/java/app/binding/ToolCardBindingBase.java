/*
 * Holds three image views (selectIcon, thumbnail, loadingView) and four texts (title, date,
 * duration, size) of one card layout, set once in the constructor; loadingView is typed as a plain
 * ImageView, not an animation view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolCardBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView selectIcon;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final ImageView loadingView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView sizeText;

    /**
     * Seven positional views in two same-type runs; swapping neighbours such as dateText and
     * durationText compiles yet fills the wrong text.
     */
    public ToolCardBindingBase(Object component, View root, ImageView selectIcon, ImageView thumbnail, ImageView loadingView, TextView titleText, TextView dateText, TextView durationText, TextView sizeText) {
        super(component, root, 0);
        this.selectIcon = selectIcon;
        this.thumbnail = thumbnail;
        this.loadingView = loadingView;
        this.titleText = titleText;
        this.dateText = dateText;
        this.durationText = durationText;
        this.sizeText = sizeText;
    }
}
