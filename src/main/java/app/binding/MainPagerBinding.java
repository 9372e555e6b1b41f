/*
 * Binds the main pager screen: a ViewPager2, a plain View and two included layouts whose bindings
 * nest inside this one. The constructor maps views and includes, registers both included bindings
 * as contained, then invalidates. invalidateAll, executeBindings and hasPendingBindings each pass
 * on to both included bindings, so the whole tree rebinds together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvono.pro.easy.app.StringFogDecoder;
import com.lorvono.pro.got.seven.R;

public class MainPagerBinding extends MainPagerBindingBase {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	@Nullable
	public static final SparseIntArray VIEW_IDS;
	static {
		// Six slots in all; the root's two includes land in slots 3 and 4, inflated from layouts
		// h6 and he.
		INCLUDES = new ViewDataBinding.IncludedLayouts(6);
		INCLUDES.setIncludes(0, new String[] { StringFogDecoder.decodeString("", ""),
						StringFogDecoder.decodeString("", "") },
				new int[] { 3, 4 }, new int[] { R.layout.h6, R.layout.he });

		// Only slots 2 and 5 are found by id; slots 0 and 1 are the two layouts whose tags the
		// constructor clears.
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.wm, 2);
		VIEW_IDS.put(R.id.a0z, 5);
	}

	public long dirtyFlags = -1L;

	public MainPagerBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
		this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, INCLUDES, VIEW_IDS));
	}

	private MainPagerBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
		// Slot 3 becomes animBinding, slot 4 bottomBarBinding, slot 2 the plain view and slot 5
		// the pager.
		super(bindingComponent, rootView, (BaseAnimBinding) bindings[3], (BottomBarBinding) bindings[4],
				(View) bindings[2], (ViewPager2) bindings[5]);
		// link the included bindings to this containing binding
		if (animBinding != null) {
			setContainedBinding(animBinding);
		}
		if (bottomBarBinding != null) {
			setContainedBinding(bottomBarBinding);
		}

		((ConstraintLayout) bindings[0]).setTag(null);
		((LinearLayout) bindings[1]).setTag(null);

		// Lets the library find this binding from the root view.
		rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);

		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
		// Included bindings run after this binding's flag is cleared.
		executeBindingsOn(animBinding);
		executeBindingsOn(bottomBarBinding);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		// Pending if either included binding is pending, even when this binding's own flag is
		// clear; both includes must be present here.
		if (animBinding.hasPendingBindings()) {
			return true;
		}
		if (bottomBarBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Any nonzero value marks this binding pending; the includes are invalidated on their
			// own below.
			dirtyFlags = 4L;
		}
		animBinding.invalidateAll();
		bottomBarBinding.invalidateAll();
		// The rebind is requested after both includes are marked, so one pass covers all three.
		requestRebind();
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
