/*
 * Holds an ImageView and a TextView under the fields p and q, both filled once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AppItem extends ViewDataBinding {

    @NonNull
    public final ImageView p;

    @NonNull
    public final TextView q;

    public AppItem(Object component, View root, ImageView p, TextView q) {
        super(component, root, 0);
        this.p = p;
        this.q = q;
    }
}
