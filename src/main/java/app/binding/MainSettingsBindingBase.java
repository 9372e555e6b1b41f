/*
 * Binds a layout with a select-all check box and text, a delete button, a scrolling content area,
 * a RecyclerView, a count text, a frame container, a toolbar and a divider, plus a nested
 * ToolbarPartBinding. Two ViewStubProxy fields stand for layouts that exist only once their stubs
 * are inflated.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainSettingsBindingBase extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final CheckBox selectAllCheckBox;

    @NonNull
    public final TextView selectAllText;

    @NonNull
    public final Button deleteButton;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final NestedScrollView contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View toolbar;

    @NonNull
    public final TextView countText;

    /**
     * ViewStubProxy wraps a ViewStub; its root and binding are available only after the stub is
     * inflated, so code should check isInflated before reading them.
     */
    @NonNull
    public final ViewStubProxy tipEmptyStub;

    /**
     * Like tipEmptyStub, this proxy yields a view only after its stub is inflated.
     */
    @NonNull
    public final ViewStubProxy animEmptyStub;

    @NonNull
    public final ToolbarPartBinding scanLayout;

    public MainSettingsBindingBase(Object component, View root, View divider, CheckBox selectAllCheckBox, TextView selectAllText, Button deleteButton, FrameLayout adContainer, NestedScrollView contentLayout, RecyclerView recyclerView, View toolbar, TextView countText, ViewStubProxy tipEmptyStub, ViewStubProxy animEmptyStub, ToolbarPartBinding scanLayout) {
        // One tracked local field, matching the single nested binding scanLayout.
        super(component, root, 1);
        this.divider = divider;
        this.selectAllCheckBox = selectAllCheckBox;
        this.selectAllText = selectAllText;
        this.deleteButton = deleteButton;
        this.adContainer = adContainer;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.countText = countText;
        this.tipEmptyStub = tipEmptyStub;
        this.animEmptyStub = animEmptyStub;
        this.scanLayout = scanLayout;
    }
}
