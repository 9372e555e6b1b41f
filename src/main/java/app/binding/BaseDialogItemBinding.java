/*
 * Keeps two views of a dialog item, a TextView and a StarRatingView, as final fields set once in
 * the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.easy.app.dialog.StarRatingView;

public abstract class BaseDialogItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView dialogItem;

    @NonNull
    public final StarRatingView dialogItemTitle;

    /**
     * With zero local fields no observable data is tracked, so only invalidation can trigger a
     * rebind.
     */
    public BaseDialogItemBinding(Object obj, View view, TextView textView, StarRatingView titleView) {
        super(obj, view, 0);
        this.dialogItem = textView;
        this.dialogItemTitle = titleView;
    }
}
