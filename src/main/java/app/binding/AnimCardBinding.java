package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;

import com.lorvono.pro.got.seven.R;

public class AnimCardBinding extends ImageTextsBindingBase {

    @Nullable
    public static final SparseIntArray viewIndices;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndices = sparseIntArray;
        sparseIntArray.put(R.id.kw, 1);
        sparseIntArray.put(R.id.l4, 2);
        sparseIntArray.put(R.id.ld, 3);
    }

    public AnimCardBinding(@NonNull View view, @Nullable l_2 bindingComponent) {
        this(view, bindingComponent, m(bindingComponent, view, 4, (ViewDataBinding.h_2) null, viewIndices));
    }

    private AnimCardBinding(View view, l_2 bindingComponent, Object[] bindings) {
        super(view, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], bindingComponent);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
