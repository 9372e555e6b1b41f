/*
 * Keeps three text views as final fields, each set once by a subclass constructor. It registers no
 * observable fields with ViewDataBinding because it passes 0 as the local field count.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    public ThreeTextBindingBase(Object obj, View view, TextView firstText, TextView secondText, TextView thirdText) {
        super(obj, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
