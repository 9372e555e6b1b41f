package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;

import com.lorvono.pro.got.seven.R;

public class StatusCardBinding extends ThreeTextBindingBase {

    @Nullable
    public static final SparseIntArray viewIndices;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndices = sparseIntArray;
        sparseIntArray.put(R.id.z7, 1);
        sparseIntArray.put(R.id.z4, 2);
        sparseIntArray.put(R.id.z5, 3);
    }

    public StatusCardBinding(@NonNull View view, @Nullable l_2 bindingComponent) {
        this(view, bindingComponent, m(bindingComponent, view, 4, (ViewDataBinding.h_2) null, viewIndices));
    }

    private StatusCardBinding(View view, l_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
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
