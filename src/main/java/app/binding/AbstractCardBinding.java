/*
 * Holds typed references to a card layout's views: background, image, count, title, select-all
 * text, overlay and divider. It can also inflate that layout. The constructor fills every field
 * once, and callers then set text and visibility on them directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;

public abstract class AbstractCardBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cardBackground;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView selectAllText;

    @NonNull
    public final View overlay;

    @NonNull
    public final View divider;

    public AbstractCardBinding(Object component, View root, ConstraintLayout cardBackground, ImageView imageView, TextView countText, TextView titleText, TextView selectAllText, View overlay, View divider) {
        // Zero local fields to observe, since this layout binds no included layouts.
        super(component, root, 0);
        this.cardBackground = cardBackground;
        this.imageView = imageView;
        this.countText = countText;
        this.titleText = titleText;
        this.selectAllText = selectAllText;
        this.overlay = overlay;
        this.divider = divider;
    }

    @NonNull
    public static AbstractCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with a null binding component. When attachToParent is false, the caller adds
        // the root itself, as a RecyclerView adapter does.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cy, parent, attachToParent, null);
    }
}
