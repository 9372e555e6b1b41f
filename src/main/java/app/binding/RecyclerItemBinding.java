package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.l_2;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.pro.got.seven.R;

public class RecyclerItemBinding extends BaseRecyclerItemBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.sg, 1);
    }

    public long dirtyFlags = -1L;

    public RecyclerItemBinding(@NonNull View rootView, @Nullable l_2 bindingComponent) {
        this(bindingComponent, rootView, m(bindingComponent, rootView, 2, null, viewIdMap));
    }

    private RecyclerItemBinding(@Nullable l_2 bindingComponent, @NonNull View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);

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
