/*
 * Holds three nested bindings, header, bottom and extra, next to an ExpandableListView, a
 * select-all bar, a toolbar and cancel and select texts. Views inside nested layouts are reached
 * through those bindings, for example bottom.closeButton for the BottomBarBinding close text.
 */
package app.binding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MainScreenBase extends ViewDataBinding {

    @NonNull
    public final BaseAnimBinding header;

    @NonNull
    public final BottomBarBinding bottom;

    @NonNull
    public final LinearLayout selectAllBar;

    @NonNull
    public final ExpandableListView listView;

    @NonNull
    public final View toolbar;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView selectButton;

    @NonNull
    public final AbstractLinearBinding extra;

    public MainScreenBase(Object component, View root, BaseAnimBinding header, BottomBarBinding bottom, LinearLayout selectAllBar, ExpandableListView listView, View toolbar, TextView cancelButton, TextView selectButton, AbstractLinearBinding extra) {
        // Passes 3 tracked local fields, one for each of header, bottom and extra.
        super(component, root, 3);
        this.header = header;
        this.bottom = bottom;
        this.selectAllBar = selectAllBar;
        this.listView = listView;
        this.toolbar = toolbar;
        this.cancelButton = cancelButton;
        this.selectButton = selectButton;
        this.extra = extra;
    }
}
