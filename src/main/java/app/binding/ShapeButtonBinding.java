package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.l_2;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.pro.got.seven.R;
import com.google.android.material.imageview.ShapeableImageView;

public class ShapeButtonBinding extends BaseShapeButtonBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.wm, 1);
        viewIdMap.put(R.id.zy, 2);
        viewIdMap.put(R.id.lm, 3);
        viewIdMap.put(R.id.y8, 4);
        viewIdMap.put(R.id.zc, 5);
        viewIdMap.put(R.id.se, 6);
        viewIdMap.put(R.id.dt, 7);
    }

    public long dirtyFlags = -1L;

    public ShapeButtonBinding(@NonNull View rootView, @Nullable l_2 bindingComponent) {
        this(bindingComponent, rootView, m(bindingComponent, rootView, 8, null, viewIdMap));
    }

    private ShapeButtonBinding(@Nullable l_2 bindingComponent, @NonNull View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (Button) bindings[7], (ShapeableImageView) bindings[3], (RecyclerView) bindings[6], (View) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (View) bindings[2]);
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
