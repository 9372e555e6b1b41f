package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.l_2;

import com.lorvono.pro.got.seven.R;

public class CheckBoxItemBinding extends BaseCheckBoxItemBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;


    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.kp, 1);
        viewIdMap.put(R.id.ks, 2);
        viewIdMap.put(R.id.kq, 3);
        viewIdMap.put(R.id.e_, 4);
        viewIdMap.put(R.id.kr, 5);
    }

    public long dirtyFlags = -1L;

    public CheckBoxItemBinding(@NonNull View rootView, @Nullable l_2 bindingComponent) {
        this(bindingComponent, rootView, m(bindingComponent, rootView, 6, null, viewIdMap));
    }

    private CheckBoxItemBinding(@Nullable l_2 bindingComponent, @NonNull View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (CheckBox) bindings[4], (ImageView) bindings[1], (ProgressBar) bindings[3], (TextView) bindings[5], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        rootView.setTag(R.id.g9, this);
        this.k();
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
