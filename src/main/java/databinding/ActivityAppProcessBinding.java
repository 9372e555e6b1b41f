/*
 * Holds non-null typed references to a layout's empty/retry view, content group, list, scan state
 * view, toolbar and count label, set once in the constructor so callers use fields instead of
 * findViewById.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.pro.easy.app.cusview.ScanStateLayout;
import com.lorvono.pro.easy.lib.widget.EmptyAndRetryView;

public abstract class ActivityAppProcessBinding extends ViewDataBinding {

    @NonNull
    public final EmptyAndRetryView emptyView;

    @NonNull
    public final Group contentGroup;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ScanStateLayout scanStateLayout;

    @NonNull
    public final View toolbar;

    @NonNull
    public final TextView countText;

    public ActivityAppProcessBinding(Object component, View root, EmptyAndRetryView emptyView, Group contentGroup, RecyclerView recyclerView, ScanStateLayout scanStateLayout, View toolbar, TextView countText) {
        // The 0 is the number of observable local fields the base class tracks for changes; this
        // layout has none.
        super(component, root, 0);
        this.emptyView = emptyView;
        this.contentGroup = contentGroup;
        this.recyclerView = recyclerView;
        this.scanStateLayout = scanStateLayout;
        this.toolbar = toolbar;
        this.countText = countText;
    }
}
