/*
 * Holds the three icons and two texts of an icon row as final fields, which a generated subclass
 * sets once in its constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * DataBinding base class for row layouts with three icons and two text views.
 */
public abstract class BaseIconRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * The three ImageViews and the two TextViews share a type, so a subclass that swaps two of
     * them still compiles but binds the wrong view.
     */
    public BaseIconRowBinding(Object component, View root, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, TextView firstText, TextView secondText) {
        super(component, root, 0);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
