package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;

import com.lorvono.pro.got.seven.R;

public class ProgressItemBinding extends BaseProgressItemBinding {

    public long dirtyFlags = -1L;

    public ProgressItemBinding(@Nullable l_2 bindingComponent, @NonNull View[] rootView) {
        this(bindingComponent, rootView, mapViews(bindingComponent, rootView));
    }

    private ProgressItemBinding(@Nullable l_2 bindingComponent, @NonNull View[] rootView, Object[] bindings) {
        super(bindingComponent, rootView[0], (ProgressBar) bindings[1], (ImageView) bindings[3], (ImageView) bindings[0], (TextView) bindings[2]);
        this.progressBar.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.titleText.setTag(null);


        for (int index = 0; index < rootView.length; index++) {
            rootView[index].setTag(R.id.g9, this);
        }
        this.k();
    }

    // Collects the views of every root view into one array.
    private static Object[] mapViews(@Nullable l_2 bindingComponent, @NonNull View[] rootView) {
        Object[] bindings = new Object[4];
        for (int index = 0; index < rootView.length; index++) {
            ViewDataBinding.l(bindingComponent, rootView[index], bindings, null, null, true);
        }
        return bindings;
    }

    @Override
    public final void b() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        n();
    }
}
