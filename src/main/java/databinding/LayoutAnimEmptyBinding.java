/*
 * Holds non-null references to an empty-state layout and its icon image, set once in the
 * constructor.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAnimEmptyBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final ImageView animIcon;

    public LayoutAnimEmptyBinding(Object component, View root, LinearLayout emptyLayout, ImageView animIcon) {
        // Zero local fields are watched for changes.
        super(component, root, 0);
        this.emptyLayout = emptyLayout;
        this.animIcon = animIcon;
    }
}
