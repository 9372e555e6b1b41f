/*
 * Exposes the four views of a checkable item (checkbox, icon, container and divider) and offers an
 * inflate entry point for layout R.layout.cf.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;

public abstract class BaseCheckItemBinding3 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final CheckBox checkBox;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The argument order differs from the field order: checkBox comes first and the divider last,
     * matching how CheckItemBinding3 passes bindings[3], [0], [1] and [2].
     */
    public BaseCheckItemBinding3(Object obj, View view, CheckBox checkBox, ConstraintLayout constraintLayout, ImageView imageView, View divider) {
        super(obj, view, 0);
        this.checkBox = checkBox;
        this.itemLayout = constraintLayout;
        this.iconView = imageView;
        this.divider = divider;
    }

    @NonNull
    public static BaseCheckItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflateInternal inflates the layout and returns the binding that the data-binding mapper
        // registers for it. The null component means no custom DataBindingComponent is used, and
        // attachToParent decides whether the new view is added to parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cf, parent, attachToParent, null);
    }
}
