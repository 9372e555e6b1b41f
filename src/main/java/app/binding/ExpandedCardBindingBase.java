/*
 * Keeps seven views of an expanded card as final fields, each filled once by the subclass
 * constructor. ListItemCardBinding supplies them from its mapped array; for example, slot 6
 * becomes headerView and slot 4 becomes frameContainer. Passing 0 to ViewDataBinding means no
 * observable fields are registered for these views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ExpandedCardBindingBase extends ViewDataBinding {

    @NonNull
    public final View headerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final TextView footerText;

    public ExpandedCardBindingBase(Object obj, View view, View headerView, TextView titleText, TextView subtitleText, ImageView iconView, TextView valueText, FrameLayout frameContainer, TextView footerText) {
        super(obj, view, 0);
        this.headerView = headerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.valueText = valueText;
        this.frameContainer = frameContainer;
        this.footerText = footerText;
    }
}
