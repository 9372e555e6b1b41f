/*
 * Holds a row container with a label and an arrow icon, all filled once in the constructor and
 * read by whoever shows the row.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AppRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final TextView label;

    @NonNull
    public final ConstraintLayout row;

    public AppRowBinding(Object component, View root, ImageView arrowIcon, TextView label, ConstraintLayout row) {
        super(component, root, 0);
        this.arrowIcon = arrowIcon;
        this.label = label;
        this.row = row;
    }
}
