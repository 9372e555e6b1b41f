package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.l_2;

import com.lorvono.pro.easy.app.StringFogDecoder;
import com.lorvono.pro.got.seven.R;

public class IncludeHostBinding extends BaseIncludeHostBinding {

    @Nullable
    public static final h_2 includedLayouts;

    static {
        includedLayouts = new h_2(2);
        String[] layoutNames = {StringFogDecoder.decodeString("", "")};
        includedLayouts.a(0, new int[]{1}, new int[]{R.layout.c8}, layoutNames);
    }

    public long dirtyFlags = -1L;

    public IncludeHostBinding(@NonNull View rootView, @Nullable l_2 bindingComponent) {
        this(bindingComponent, rootView, m(bindingComponent, rootView, 2, includedLayouts, null));
    }

    private IncludeHostBinding(@Nullable l_2 bindingComponent, @NonNull View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (IncludedHostItemBinding) bindings[1]);
        if (this.includedHost != null) {
            this.includedHost.j = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);

        rootView.setTag(R.id.g9, this);
        this.k();
    }

    @Override
    public final void b() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        includedHost.c();

    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (includedHost.i()) {
            return true;
        }

        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        includedHost.k();

        n();
    }
}
