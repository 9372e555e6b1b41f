/*
 * Holds direct references to the icon, title, action and summary views of one item layout, so code
 * holding the binding can set them without looking views up in the tree.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTextItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final TextView summary;

    /**
     * Passes 0 as the tracked local field count because no observable field or included binding is
     * held; each view is stored exactly as passed.
     */
    public BaseTextItemBinding(Object component, View root, ImageView icon, TextView title, TextView actionButton, TextView summary) {
        super(component, root, 0);
        this.icon = icon;
        this.title = title;
        this.actionButton = actionButton;
        this.summary = summary;
    }
}
