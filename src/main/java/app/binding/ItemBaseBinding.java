/*
 * Abstract holder for the six views of an item layout. The constructor stores them as final public
 * fields so that a concrete subclass can pass them in after finding and casting them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.easy.app.cusview.HeaderView;

public abstract class ItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final HeaderView headerView;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;

    public ItemBaseBinding(Object bindingComponent, View view, View dividerView, TextView titleText, HeaderView headerView, ConstraintLayout containerLayout, TextView subtitleText, TextView footerText) {
        super(bindingComponent, view, 0);
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.headerView = headerView;
        this.containerLayout = containerLayout;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
