/*
 * Holds two images and two texts of an item as final fields, which a subclass fills once from its
 * mapped views. The count of 0 passed to ViewDataBinding leaves it with no observable fields to
 * track.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView detailText;

    public TwoImageBindingBase(Object obj, View view, ImageView firstImage, ImageView secondImage, TextView titleText, TextView detailText) {
        super(obj, view, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleText = titleText;
        this.detailText = detailText;
    }
}
