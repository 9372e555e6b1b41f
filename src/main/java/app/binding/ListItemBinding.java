package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.l_2;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.pro.easy.app.cusview.TouchBlockLayout;
import com.lorvono.pro.got.seven.R;

public class ListItemBinding extends AbstractItemBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.y3, 1);
        viewIdMap.put(R.id.xx, 2);
        viewIdMap.put(R.id.k_, 3);
        viewIdMap.put(R.id.sd, 4);
    }

    public long dirtyFlags = -1L;

    public ListItemBinding(@NonNull View rootView, @Nullable l_2 bindingComponent) {
        this(bindingComponent, rootView, m(bindingComponent, rootView, 5, null, viewIdMap));
    }

    private ListItemBinding(@Nullable l_2 bindingComponent, @NonNull View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (TouchBlockLayout) bindings[0], (RecyclerView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        // Mapped view that is not kept as a field
        ImageView iconView = (ImageView) bindings[3];
        this.customView.setTag(null);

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
