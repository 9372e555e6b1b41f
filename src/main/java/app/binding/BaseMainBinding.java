/*
 * Abstract base binding for a screen with top and bottom constraint sections, a list area made of
 * a LinearLayout, a RecyclerView and a nested list binding, a title label and a ScanStateLayout
 * card. Every reference is final and non-null, and each is set once in the constructor for
 * subclasses and callers to read.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.pro.easy.app.cusview.ScanStateLayout;

public abstract class BaseMainBinding extends ViewDataBinding {

    @NonNull
    public final View dividerView;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ScanStateLayout cardView;

    @NonNull
    public final View separatorView;

    @NonNull
    public final TextView titleText;

    /**
     * Nested binding for an included layout, kept so that its own views can be reached through
     * this binding.
     */
    @NonNull
    public final AbstractLinearBinding listPart;

    public BaseMainBinding(Object bindingComponent, View root, View dividerView, ConstraintLayout topLayout, ConstraintLayout bottomLayout, FrameLayout frameLayout, LinearLayout listContainer, RecyclerView recyclerView, ScanStateLayout cardView, View separatorView, TextView titleText, AbstractLinearBinding listPart) {
        // Reserves one observable local field slot in ViewDataBinding, where the footer base
        // reserves two; the assignments that follow only copy the given views into the fields.
        super(bindingComponent, root, 1);
        this.dividerView = dividerView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.frameLayout = frameLayout;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.cardView = cardView;
        this.separatorView = separatorView;
        this.titleText = titleText;
        this.listPart = listPart;
    }
}
