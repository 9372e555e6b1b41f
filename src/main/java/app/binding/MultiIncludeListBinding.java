package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.l_2;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvono.pro.easy.app.StringFogDecoder;
import com.lorvono.pro.easy.lib.widget.EmptyAndRetryView;
import com.lorvono.pro.got.seven.R;

public class MultiIncludeListBinding extends AbstractEmptyListBinding {

    @Nullable
    public static final h_2 includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new h_2(12);
        String[] layoutNames = {StringFogDecoder.decodeString("", ""),
                StringFogDecoder.decodeString("", ""),
                StringFogDecoder.decodeString("", "")};
        includedLayouts.a(0, new int[]{1, 2, 3}, new int[]{R.layout.hh, R.layout.hh, R.layout.hh}, layoutNames);
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.up, 4);
        viewIdMap.put(R.id.ur, 5);
        viewIdMap.put(R.id.uq, 6);
        viewIdMap.put(R.id.fy, 7);
        viewIdMap.put(R.id.tmp_bg_bottom, 8);
        viewIdMap.put(R.id.list_view, 9);
        viewIdMap.put(R.id.delete_btn, 10);
        viewIdMap.put(R.id.hz, 11);
    }

    public long dirtyFlags = -1L;

    public MultiIncludeListBinding(@NonNull View rootView, @Nullable l_2 bindingComponent) {
        this(bindingComponent, rootView, m(bindingComponent, rootView, 12, includedLayouts, viewIdMap));
    }

    private MultiIncludeListBinding(@Nullable l_2 bindingComponent, @NonNull View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (Group) bindings[7], (Button) bindings[10], (EmptyAndRetryView) bindings[11], (RecyclerView) bindings[9], (AppRowBinding) bindings[3], (AppRowBinding) bindings[2], (AppRowBinding) bindings[1], (ProgressBar) bindings[6], (TextView) bindings[5], (View) bindings[8]);
        // Mapped view that is not kept as a field
        ImageView headerIcon = (ImageView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.includedLeft != null) {
            this.includedLeft.j = this;
        }
        if (this.includedMiddle != null) {
            this.includedMiddle.j = this;
        }
        if (this.includedRight != null) {
            this.includedRight.j = this;
        }

        rootView.setTag(R.id.g9, this);
        this.k();
    }

    @Override
    public final void b() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        includedRight.c();
        includedMiddle.c();
        includedLeft.c();

    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (includedRight.i()) {
            return true;
        }
        if (includedMiddle.i()) {
            return true;
        }
        if (includedLeft.i()) {
            return true;
        }

        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        includedRight.k();
        includedMiddle.k();
        includedLeft.k();

        n();
    }
}
