/*
 * Holds a status card's photo with its placeholder and loading spinner, a progress bar, a toolbar,
 * and title, description, size and origin texts. The placeholder and spinner share the photo's
 * spot, so the caller chooses which one shows.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardStatusBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final ImageView vPlaceholder;

    @NonNull
    public final ProgressBar vLoading;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View toolbar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView originText;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView originSizeText;

    public BaseCardStatusBinding(Object component, View root, ImageView ivPhoto, ImageView vPlaceholder, ProgressBar vLoading, ProgressBar progressBar, View toolbar, TextView tvTitle, TextView tvDesc, TextView originText, TextView tvSize, TextView originSizeText) {
        // Zero observed fields: none of these references is an included binding.
        super(component, root, 0);
        this.ivPhoto = ivPhoto;
        this.vPlaceholder = vPlaceholder;
        this.vLoading = vLoading;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
        this.originText = originText;
        this.tvSize = tvSize;
        this.originSizeText = originSizeText;
    }
}
