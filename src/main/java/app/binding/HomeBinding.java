/*
 * Provides final references to fifteen views of one layout: a header frame and button, an icon, an
 * alert view, usage and used and total size texts, title and subtitle, scan and action buttons
 * with a button label, a clean-state view with its label, and a RecyclerView. Code holding the
 * binding reads and updates these views directly; nothing here holds data or listens for changes,
 * as no local fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout headerBackground;

    @NonNull
    public final Button headerButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final View alertView;

    @NonNull
    public final TextView usageText;

    @NonNull
    public final TextView usedSizeText;

    @NonNull
    public final TextView totalSizeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Button scanButton;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView buttonText;

    @NonNull
    public final View cleanStateView;

    @NonNull
    public final TextView cleanStateLabel;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Seventeen positional arguments, several sharing a type (seven TextViews, three Buttons), so
     * swapping a same-typed pair compiles yet binds a field to the wrong view.
     */
    public HomeBinding(Object component, View root, FrameLayout headerBackground, Button headerButton, ImageView iconImage, View alertView, TextView usageText, TextView usedSizeText, TextView totalSizeText, TextView titleText, TextView subtitleText, Button scanButton, Button actionButton, TextView buttonText, View cleanStateView, TextView cleanStateLabel, RecyclerView recyclerView) {
        super(component, root, 0);
        this.headerBackground = headerBackground;
        this.headerButton = headerButton;
        this.iconImage = iconImage;
        this.alertView = alertView;
        this.usageText = usageText;
        this.usedSizeText = usedSizeText;
        this.totalSizeText = totalSizeText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.scanButton = scanButton;
        this.actionButton = actionButton;
        this.buttonText = buttonText;
        this.cleanStateView = cleanStateView;
        this.cleanStateLabel = cleanStateLabel;
        this.recyclerView = recyclerView;
    }
}
