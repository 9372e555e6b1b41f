package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.l_2;

import com.lorvono.pro.easy.app.dialog.DialogTitleView;
import com.lorvono.pro.got.seven.R;

public class DialogItemBinding extends BaseDialogItemBinding {

    @Nullable
    public static final SparseIntArray viewIndices;

    @NonNull
    public final FrameLayout mboundView0;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndices = sparseIntArray;
        sparseIntArray.put(R.id.gv, 1);
        sparseIntArray.put(R.id.uf, 2);
        sparseIntArray.put(R.id.dr, 3);
    }

    public DialogItemBinding(@NonNull View view, @Nullable l_2 bindingComponent) {
        this(view, bindingComponent, m(bindingComponent, view, 4, null, viewIndices));
    }

    private DialogItemBinding(View view, l_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[3], (DialogTitleView) bindings[2]);
        this.dirtyFlags = -1L;
        // Mapped view without a field here is still cast to its expected type
        TextView textView = (TextView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
