package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.l_2;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.pro.easy.app.cusview.ScanStateLayout;
import com.lorvono.pro.easy.lib.widget.EmptyAndRetryView;
import com.lorvono.pro.got.seven.R;

public class RunningProcessBinding extends BaseRunningProcessBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.wm, 1);
        viewIdMap.put(R.id.tv_app_running_count, 2);
        viewIdMap.put(R.id.rv_app_running_process, 3);
        viewIdMap.put(R.id.j_, 4);
        viewIdMap.put(R.id.hz, 5);
        viewIdMap.put(R.id.ux, 6);
    }

    public long dirtyFlags = -1L;

    public RunningProcessBinding(@NonNull View rootView, @Nullable l_2 bindingComponent) {
        this(bindingComponent, rootView, m(bindingComponent, rootView, 7, null, viewIdMap));
    }

    private RunningProcessBinding(@Nullable l_2 bindingComponent, @NonNull View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (EmptyAndRetryView) bindings[5], (Group) bindings[4], (RecyclerView) bindings[3], (ScanStateLayout) bindings[6], (View) bindings[1], (TextView) bindings[2]);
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
