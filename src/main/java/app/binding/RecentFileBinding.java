/*
 * Exposes a thumbnail image and name, detail and time text views of one item layout, each stored
 * as passed with no tracked local fields; the three texts share a type, so constructor order fixes
 * which text lands in which field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecentFileBinding extends ViewDataBinding {

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView timeText;

    public RecentFileBinding(Object component, View root, ImageView thumbnail, TextView nameText, TextView detailText, TextView timeText) {
        super(component, root, 0);
        this.thumbnail = thumbnail;
        this.nameText = nameText;
        this.detailText = detailText;
        this.timeText = timeText;
    }
}
