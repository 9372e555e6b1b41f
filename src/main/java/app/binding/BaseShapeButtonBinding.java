/*
 * Holds a detail layout: an action button, a shaped icon, a list, a toolbar, title and summary
 * texts, and a divider. The list needs an adapter from the caller, and all fields are set once in
 * the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class BaseShapeButtonBinding extends ViewDataBinding {

    @NonNull
    public final Button action;

    @NonNull
    public final ShapeableImageView icon;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final View toolbar;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView summary;

    @NonNull
    public final View divider;

    public BaseShapeButtonBinding(Object component, View root, Button action, ShapeableImageView icon, RecyclerView list, View toolbar, TextView title, TextView summary, View divider) {
        super(component, root, 0);
        this.action = action;
        this.icon = icon;
        this.list = list;
        this.toolbar = toolbar;
        this.title = title;
        this.summary = summary;
        this.divider = divider;
    }
}
