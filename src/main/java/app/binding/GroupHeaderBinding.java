/*
 * Binds a header layout with selectAllText and sizeText views, and offers a static inflate that
 * builds the concrete binding from layout d4.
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

public abstract class GroupHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView selectAllText;

    @NonNull
    public final TextView sizeText;

    public GroupHeaderBinding(Object component, View root, TextView selectAllText, TextView sizeText) {
        super(component, root, 0);
        this.selectAllText = selectAllText;
        this.sizeText = sizeText;
    }

    /**
     * Delegates to ViewDataBinding.inflateInternal with no binding component; the root is added to
     * parent only when attachToParent is true and parent is non-null.
     */
    @NonNull
    public static GroupHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.d4, parent, attachToParent, null);
    }
}
