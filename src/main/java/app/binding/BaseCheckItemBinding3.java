package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCheckItemBinding3 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final View checkDivider;

    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final ConstraintLayout checkList;

    @NonNull
    public final CheckBox checkView;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseCheckItemBinding3(Object obj, View view, CheckBox checkBox, ConstraintLayout constraintLayout, ImageView imageView, View divider) {
        super(obj, view, 0);
        this.checkView = checkBox;
        this.checkList = constraintLayout;
        this.checkIcon = imageView;
        this.checkDivider = divider;
    }
}
