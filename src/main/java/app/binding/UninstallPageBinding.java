/*
 * Binds a page with a ScanStateLayout and a nested AbstractEmptyListBinding named content, and
 * offers two inflate methods built from layout b0.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.easy.app.cusview.ScanStateLayout;
import com.lorvono.pro.got.seven.R;

public abstract class UninstallPageBinding extends ViewDataBinding {

    @NonNull
    public final ScanStateLayout loadingView;

    @NonNull
    public final AbstractEmptyListBinding content;

    public UninstallPageBinding(Object component, View root, ScanStateLayout loadingView, AbstractEmptyListBinding content) {
        // One tracked local field, for the nested content binding.
        super(component, root, 1);
        this.loadingView = loadingView;
        this.content = content;
    }

    @NonNull
    public static UninstallPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.b0, parent, attachToParent, null);
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the root's layout attributes are not
     * applied, and the caller must attach it.
     */
    @NonNull
    public static UninstallPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
