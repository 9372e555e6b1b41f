package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.l_2;

import com.lorvono.pro.got.seven.R;

public class CheckItemBinding3 extends BaseCheckItemBinding3 {

    @Nullable
    public static final SparseIntArray viewIndices;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndices = sparseIntArray;
        sparseIntArray.put(R.id.lg, 1);
        sparseIntArray.put(R.id.a0e, 2);
        sparseIntArray.put(R.id.e_, 3);
    }

    public CheckItemBinding3(@NonNull View view, @Nullable l_2 bindingComponent) {
        this(view, bindingComponent, m(bindingComponent, view, 4, null, viewIndices));
    }

    private CheckItemBinding3(View view, l_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (CheckBox) bindings[3], (ConstraintLayout) bindings[0], (ImageView) bindings[1], (View) bindings[2]);
        this.dirtyFlags = -1L;
        this.checkList.setTag(null);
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
