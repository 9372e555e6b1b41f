package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.l_2;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvono.pro.got.seven.R;

public class AnimItemBinding extends BaseAnimBinding {

    @Nullable
    public static final SparseIntArray viewIndices;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndices = sparseIntArray;
        sparseIntArray.put(R.id.ka, 1);
        sparseIntArray.put(R.id.ma, 2);
        sparseIntArray.put(R.id.x9, 3);
    }

    public AnimItemBinding(@NonNull View view, @Nullable l_2 bindingComponent) {
        this(view, bindingComponent, m(bindingComponent, view, 4, null, viewIndices));
    }

    private AnimItemBinding(View view, l_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
                (LinearLayout) bindings[0],
                (ImageView) bindings[1],
                (LottieAnimationView) bindings[2],
                (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.animLayout.setTag(null);
        view.setTag(R.id.g9, this);
        k();
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        n();
    }
}
