/*
 * Holds references to btnOk, the TextView llBack, the ImageView ivIcon and the texts tvDesc and
 * tvTitle of one layout, each set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemButtonBase extends ViewDataBinding {

    @NonNull
    public final Button btnOk;

    @NonNull
    public final TextView llBack;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments are positional and tvDesc comes before tvTitle, so swapping them compiles but
     * binds each field to the other text.
     */
    public ItemButtonBase(Object component, View root, Button btnOk, TextView llBack, ImageView ivIcon, TextView tvDesc, TextView tvTitle) {
        super(component, root, 0);
        this.btnOk = btnOk;
        this.llBack = llBack;
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }
}
