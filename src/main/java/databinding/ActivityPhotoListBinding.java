/*
 * Holds non-null references to a photo list layout's views and three nested bindings (header,
 * extra and bottom bar), assigned once in the constructor.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.binding.AbstractLinearBinding;
import app.binding.BaseAnimBinding;
import app.binding.BottomBarBinding;

public abstract class ActivityPhotoListBinding extends ViewDataBinding {

    /**
     * A nested binding for an included layout; its own views are reached through its fields.
     */
    @NonNull
    public final BaseAnimBinding headerLayout;

    @NonNull
    public final AbstractLinearBinding extraLayout;

    @NonNull
    public final LinearLayout selectAllLayout;

    @NonNull
    public final CheckBox selectAllCheck;

    @NonNull
    public final LinearLayout selectedLayout;

    /**
     * An expandable list, so photos are shown as groups with child rows.
     */
    @NonNull
    public final ExpandableListView photoList;

    @NonNull
    public final Button cleanButton;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final BottomBarBinding bottomBar;

    public ActivityPhotoListBinding(Object component, View root, BaseAnimBinding headerLayout, AbstractLinearBinding extraLayout, LinearLayout selectAllLayout, CheckBox selectAllCheck, LinearLayout selectedLayout, ExpandableListView photoList, Button cleanButton, FrameLayout adContainer, BottomBarBinding bottomBar) {
        // The 3 tells the base class how many observable local fields to track for changes.
        super(component, root, 3);
        this.headerLayout = headerLayout;
        this.extraLayout = extraLayout;
        this.selectAllLayout = selectAllLayout;
        this.selectAllCheck = selectAllCheck;
        this.selectedLayout = selectedLayout;
        this.photoList = photoList;
        this.cleanButton = cleanButton;
        this.adContainer = adContainer;
        this.bottomBar = bottomBar;
    }
}
