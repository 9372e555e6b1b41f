package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.l_2;

import com.lorvono.pro.got.seven.R;

public class LabelItemBinding extends BaseLabelBinding {

    @Nullable
    public static final SparseIntArray viewIndices;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndices = sparseIntArray;
        sparseIntArray.put(R.id.l2, 1);
        sparseIntArray.put(R.id.lc, 2);
    }

    public LabelItemBinding(@NonNull View view, @Nullable l_2 bindingComponent) {
        this(view, bindingComponent, m(bindingComponent, view, 3, null, viewIndices));
    }

    private LabelItemBinding(View view, l_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.labelLayout.setTag(null);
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
