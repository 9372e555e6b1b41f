/*
 * Combines two included bindings, guideLayout and header, with a RecyclerView; setFragment is the
 * hook a concrete subclass can override to receive a fragment.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentDetailBindingBase extends ViewDataBinding {

    @NonNull
    public final ActionPartBinding guideLayout;

    @NonNull
    public final SettingsPartBinding header;

    @NonNull
    public final RecyclerView recyclerView;

    public ContentDetailBindingBase(Object component, View root, ActionPartBinding guideLayout, SettingsPartBinding header, RecyclerView recyclerView) {
        // Two tracked local fields, one for each included binding.
        super(component, root, 2);
        this.guideLayout = guideLayout;
        this.header = header;
        this.recyclerView = recyclerView;
    }

    /**
     * Null is accepted, and this base version does nothing with the fragment.
     */
    public void setFragment(@Nullable Fragment fragment) {
    }
}
