/*
 * Same view shape as PhotoItemBinding, with a thumbnail, check box, selectedMark and bestBadge,
 * but built from layout de, so the two types are not interchangeable.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;

public abstract class PhotoSimilarItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView selectedMark;

    @NonNull
    public final ImageView bestBadge;

    /**
     * Three ImageViews are positional, so their order fixes which field gets which view.
     */
    public PhotoSimilarItemBinding(Object component, View root, ImageView thumbnail, CheckBox checkBox, ImageView selectedMark, ImageView bestBadge) {
        super(component, root, 0);
        this.thumbnail = thumbnail;
        this.checkBox = checkBox;
        this.selectedMark = selectedMark;
        this.bestBadge = bestBadge;
    }

    /**
     * Builds from layout de with no binding component; a non-null parent supplies layout params to
     * the root even when it is not attached.
     */
    @NonNull
    public static PhotoSimilarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.de, parent, attachToParent, null);
    }
}
