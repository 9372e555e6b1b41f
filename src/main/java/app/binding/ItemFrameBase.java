/*
 * Holds four views of one layout, a ConstraintLayout, an ImageView and two TextViews, in fields p,
 * q, r and s, each set once from the matching constructor argument with no tracked local fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFrameBase extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout p;

    @NonNull
    public final ImageView q;

    @NonNull
    public final TextView r;

    @NonNull
    public final TextView s;

    public ItemFrameBase(Object component, View root, ConstraintLayout p, ImageView q, TextView r, TextView s) {
        super(component, root, 0);
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
    }
}
