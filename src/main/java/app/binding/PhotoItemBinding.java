/*
 * Binds a photo item layout with a photoImage, a check box, a selectImage and a bestPhoto image,
 * and offers a static inflate that builds it from layout aa.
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

public abstract class PhotoItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView selectImage;

    @NonNull
    public final ImageView bestPhoto;

    /**
     * Three of the four views are ImageViews, so argument order alone decides which field gets
     * which; a swap still compiles.
     */
    public PhotoItemBinding(Object component, View root, ImageView photoImage, CheckBox checkBox, ImageView selectImage, ImageView bestPhoto) {
        super(component, root, 0);
        this.photoImage = photoImage;
        this.checkBox = checkBox;
        this.selectImage = selectImage;
        this.bestPhoto = bestPhoto;
    }

    /**
     * The returned binding's root is attached to parent only when attachToParent is true and
     * parent is non-null.
     */
    @NonNull
    public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.aa, parent, attachToParent, null);
    }
}
