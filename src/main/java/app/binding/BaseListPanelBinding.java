/*
 * Holds a list panel's title, content container, RecyclerView, divider and the binding of an
 * included animation layout. The included binding is final and set in the constructor, while
 * titleView is a mutable field that a subclass fills afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListPanelBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentTitle;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView actionList;

    @NonNull
    public final View contentDivider;

    @NonNull
    public final BaseAnimBinding includedBinding;

    /** The clean-all text above the list (yy); the notification screen's name for it and for the list. */
    public TextView titleView;

    /**
     * Returns the same RecyclerView as actionList.
     */
    public RecyclerView getListView() { return actionList; }

    public BaseListPanelBinding(Object obj, View view, TextView textView, LinearLayout linearLayout, RecyclerView recyclerView, View divider, BaseAnimBinding baseAnimBinding) {
        // One local field slot is reserved here, unlike the other base classes, which reserve
        // none.
        super(obj, view, 1);
        this.contentTitle = textView;
        this.contentLayout = linearLayout;
        this.actionList = recyclerView;
        this.contentDivider = divider;
        this.includedBinding = baseAnimBinding;
    }
}
