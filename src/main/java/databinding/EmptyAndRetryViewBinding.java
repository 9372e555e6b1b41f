/*
 * Binds the empty-and-retry view's image, text and retry image, and can inflate that layout
 * straight into a binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;

public abstract class EmptyAndRetryViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ImageView retryImage;

    public EmptyAndRetryViewBinding(Object component, View root, ImageView emptyImage, TextView emptyText, ImageView retryImage) {
        // No observable local fields are tracked.
        super(component, root, 0);
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.retryImage = retryImage;
    }

    @NonNull
    public static EmptyAndRetryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes no binding component; with attachToParent true the inflated root is also added to
        // parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_empty_and_retry, parent, attachToParent, null);
    }
}
