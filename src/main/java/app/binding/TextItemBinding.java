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

public class TextItemBinding extends BaseTextItemBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.l1, 1);
        viewIdMap.put(R.id.ku, 2);
        viewIdMap.put(R.id.lb, 3);
        viewIdMap.put(R.id.la, 4);
    }

    public long dirtyFlags = -1L;

    public TextItemBinding(@NonNull View rootView, @Nullable l_2 bindingComponent) {
        this(bindingComponent, rootView, m(bindingComponent, rootView, 5, null, viewIdMap));
    }

    private TextItemBinding(@Nullable l_2 bindingComponent, @NonNull View rootView, Object[] bindings) {
        super(rootView, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], bindingComponent);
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
