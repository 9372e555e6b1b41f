/*
 * Binds a LinearLayout holding two text views and passes the text views to GroupHeaderBinding.
 * With no variables, its only state is one dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;

public class TextPairBinding extends GroupHeaderBinding {

	@Nullable
	public static final SparseIntArray VIEW_IDS;
	static {
		// Slots 1 and 2 are the two text views; slot 0 is the root LinearLayout.
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.xi, 1);
		VIEW_IDS.put(R.id.xw, 2);
	}

	/**
	 * -1 keeps the binding pending until the first executeBindings.
	 */
	public long dirtyFlags = -1L;

	public TextPairBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
		// 3 is the array size: the root plus two ids.
		this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, VIEW_IDS));
	}

	private TextPairBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, rootView, (TextView) bindings[1], (TextView) bindings[2]);

		((LinearLayout) bindings[0]).setTag(null);

		// Lets the library find this binding from the root view.
		rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);

		// Marks the binding dirty so a bind pass follows construction.
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// Nonzero, including the initial -1, means pending.
			if (dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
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
