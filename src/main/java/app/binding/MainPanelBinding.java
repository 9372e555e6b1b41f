package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;

import com.lorvono.pro.easy.app.StringFogDecoder;
import com.lorvono.pro.easy.app.cusview.ScanStateLayout;
import com.lorvono.pro.got.seven.R;

public class MainPanelBinding extends MainContainerBindingBase {

    @Nullable
    public static final ViewDataBinding.h_2 includes;

    @Nullable
    public static final SparseIntArray viewIndices;
    public long dirtyFlags;

    static {
        ViewDataBinding.h_2 includedLayouts = new ViewDataBinding.h_2(7);
        includes = includedLayouts;
        includedLayouts.a(
                0,
                new int[] { 2, 3 },
                new int[] { R.layout.dm, R.layout.h6 },
                new String[] {
                        StringFogDecoder.decodeString("", ""),
                        StringFogDecoder.decodeString("", "") });
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndices = sparseIntArray;
        sparseIntArray.put(R.id.wm, 1);
        sparseIntArray.put(R.id.f4, 4);
        sparseIntArray.put(R.id.ss, 5);
        sparseIntArray.put(R.id.io, 6);
    }

    public MainPanelBinding(@NonNull View view, @Nullable l_2 bindingComponent) {
        this(view, bindingComponent, m(bindingComponent, view, 7, includes, viewIndices));
    }

    private MainPanelBinding(View view, l_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
                (ConstraintLayout) bindings[4],
                (BaseAnimBinding) bindings[3],
                (FrameLayout) bindings[6],
                (ScanStateLayout) bindings[5],
                (ItemBaseBinding) bindings[2],
                (View) bindings[1]);
        this.dirtyFlags = -1L;
        if (this.toolbar != null) {
            this.toolbar.j = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.bottomBar != null) {
            this.bottomBar.j = this;
        }
        view.setTag(R.id.g9, this);
        k();
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.bottomBar.c();
        this.toolbar.c();
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.bottomBar.i()) {
            return true;
        }
        return this.toolbar.i();
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.bottomBar.k();
        this.toolbar.k();
        n();
    }
}
