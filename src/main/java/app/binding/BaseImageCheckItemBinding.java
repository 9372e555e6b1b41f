/*
 * Holds a single message TextView, set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseImageCheckItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView messageText;

    public BaseImageCheckItemBinding(Object component, View root, TextView messageText) {
        super(component, root, 0);
        this.messageText = messageText;
    }
}
