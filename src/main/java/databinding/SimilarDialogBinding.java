/*
 * Holds non-null references to a dialog layout's header binding, pager and bottom bar binding, set
 * once in the constructor.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.BaseAnimBinding;
import app.binding.BottomBarBinding;

public abstract class SimilarDialogBinding extends ViewDataBinding {

    @NonNull
    public final BaseAnimBinding layoutHeader;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final BottomBarBinding layoutBottom;

    public SimilarDialogBinding(Object component, View root, BaseAnimBinding layoutHeader, ViewPager2 viewPager, BottomBarBinding layoutBottom) {
        // The 2 sets how many observable local fields the base class tracks.
        super(component, root, 2);
        this.layoutHeader = layoutHeader;
        this.viewPager = viewPager;
        this.layoutBottom = layoutBottom;
    }
}
