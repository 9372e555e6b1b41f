/*
 * Holds typed references to a list layout's adContainer frame, its RecyclerView, the clearButton
 * text and a toolbar view, so screens can fill the list and wire the button without searching the
 * view tree.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentListBase extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView clearButton;

    @NonNull
    public final View toolbar;

    /**
     * Tracks 0 local fields because no included binding is held.
     */
    public ContentListBase(Object component, View root, FrameLayout adContainer, RecyclerView recyclerView, TextView clearButton, View toolbar) {
        super(component, root, 0);
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
        this.clearButton = clearButton;
        this.toolbar = toolbar;
    }
}
