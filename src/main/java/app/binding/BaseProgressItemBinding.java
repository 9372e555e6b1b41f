/*
 * Holds a scan row: a progress view and an image that can share one spot, an icon, and the scan
 * text. All are set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseProgressItemBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar primaryView;

    @NonNull
    public final ImageView secondaryView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView scanText;

    public BaseProgressItemBinding(Object component, View root, ProgressBar primaryView, ImageView secondaryView, ImageView icon, TextView scanText) {
        super(component, root, 0);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.icon = icon;
        this.scanText = scanText;
    }
}
