/*
 * Holds the avatar image and the two text views of an avatar row as final fields, which a subclass
 * constructor fills once from its mapped views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * DataBinding base class for avatar + text rows.
 */
public abstract class BaseAvatarItemBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView detailText;

    public BaseAvatarItemBinding(Object component, View root, ShapeableImageView avatarImage, TextView nameText, TextView detailText) {
        // A local field count of 0 means this binding tracks no observable fields, so
        // onFieldChange has no slots to report.
        super(component, root, 0);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.detailText = detailText;
    }
}
