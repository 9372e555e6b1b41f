/*
 * Binds a RelativeLayout that holds a WebView and a footer view, mapped into a three-slot array
 * from two ids. The private constructor gives slot 2 to WebViewBindingBase as webView and slot 1
 * as footerView, clears the root's tag and registers itself on the root view. mDirtyFlags alone
 * records pending work, and setVariable and onFieldChange ignore all input.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;

public class WebContainerBinding extends WebViewBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();

        // wm takes slot 1 and qz takes slot 2; slot 0 is the RelativeLayout root.
        sViewsWithIds.put(R.id.wm, 1);
        sViewsWithIds.put(R.id.qz, 2);
    }

    public WebContainerBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private WebContainerBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (WebView) bindings[2], (View) bindings[1]);
        // Starts fully dirty; invalidateAll below sets the flag to 1 and schedules a rebind.
        this.mDirtyFlags = -1L;

        ((RelativeLayout) bindings[0]).setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this){
            if (this.mDirtyFlags != 0L){
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this){
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this){
            // Only the flag is reset; the WebView is left untouched.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
