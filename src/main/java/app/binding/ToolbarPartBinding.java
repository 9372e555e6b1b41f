/*
 * Exposes one ScanStateLayout, scanAnimView, set once in the constructor; MainSettingsBindingBase
 * nests this binding as scanLayout to reach that view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.easy.app.cusview.ScanStateLayout;

public abstract class ToolbarPartBinding extends ViewDataBinding {

    @NonNull
    public final ScanStateLayout scanAnimView;

    public ToolbarPartBinding(Object component, View root, ScanStateLayout scanAnimView) {
        super(component, root, 0);
        this.scanAnimView = scanAnimView;
    }
}
