/*
 * Holds an icon, a title TextView, a content TextView and a divider View for an icon-with-text
 * layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseIconTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView iconContent;

    @NonNull
    public final TextView iconTitle;

    @NonNull
    public final View contentDivider;

    /**
     * The parameter order is divider, icon, title, content, then the component. Swapping the two
     * TextViews would silently exchange iconTitle and iconContent, since both have the same type.
     */
    public BaseIconTextBinding(View view, View divider, ImageView imageView, TextView textView, TextView textView2, Object obj) {
        super(obj, view, 0);
        this.icon = imageView;
        this.iconTitle = textView;
        this.iconContent = textView2;
        this.contentDivider = divider;
    }
}
