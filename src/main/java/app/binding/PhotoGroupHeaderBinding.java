/*
 * Binds a header layout holding one date text view and supplies a static inflate that creates the
 * concrete binding from layout d0.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;

public abstract class PhotoGroupHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView dateText;

    public PhotoGroupHeaderBinding(Object component, View root, TextView dateText) {
        super(component, root, 0);
        this.dateText = dateText;
    }

    /**
     * Passes no binding component; with attachToParent false, the caller adds the returned root to
     * a parent itself.
     */
    @NonNull
    public static PhotoGroupHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.d0, parent, attachToParent, null);
    }
}
