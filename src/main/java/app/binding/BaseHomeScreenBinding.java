/*
 * Holds the home screen's layout: four image-and-text rows and an icon-title block as nested
 * bindings, plus level, status and health texts, a progress bar and a toolbar. Callers set each
 * row through its own nested binding's fields.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseHomeScreenBinding extends ViewDataBinding {

    @NonNull
    public final ImageTextsBindingBase firstRow;

    @NonNull
    public final BaseIconTitleBinding iconTitleLayout;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView healthText;

    @NonNull
    public final ImageTextsBindingBase secondRow;

    @NonNull
    public final View toolbar;

    @NonNull
    public final ImageTextsBindingBase thirdRow;

    @NonNull
    public final ImageTextsBindingBase fourthRow;

    public BaseHomeScreenBinding(Object component, View root, ImageTextsBindingBase firstRow, BaseIconTitleBinding iconTitleLayout, TextView levelText, ProgressBar progressBar, TextView statusText, TextView healthText, ImageTextsBindingBase secondRow, View toolbar, ImageTextsBindingBase thirdRow, ImageTextsBindingBase fourthRow) {
        // Five observed fields, one for each nested binding: four rows plus the icon-title block.
        super(component, root, 5);
        this.firstRow = firstRow;
        this.iconTitleLayout = iconTitleLayout;
        this.levelText = levelText;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.healthText = healthText;
        this.secondRow = secondRow;
        this.toolbar = toolbar;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
    }
}
