/*
 * Binds a result card in a ConstraintLayout: a view, a header view and three text views are found
 * by id and passed to ItemBaseBinding. It has no variables, so one dirty flag set by invalidateAll
 * and cleared by executeBindings is its whole state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.easy.app.cusview.HeaderView;
import com.lorvono.pro.got.seven.R;

public class ResultCardBinding extends ItemBaseBinding {

	@Nullable
	public static final SparseIntArray VIEW_IDS;
	static {
		// Eight ids fill slots 1 to 8; slot 0 is the root ConstraintLayout.
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.d0, 1);
		VIEW_IDS.put(R.id.sw, 2);
		VIEW_IDS.put(R.id.yv, 3);
		VIEW_IDS.put(R.id.yw, 4);
		VIEW_IDS.put(R.id.zj, 5);
		VIEW_IDS.put(R.id.k2, 6);
		VIEW_IDS.put(R.id.rm, 7);
		VIEW_IDS.put(R.id.dk, 8);
	}

	/**
	 * -1 keeps the binding pending until the first executeBindings.
	 */
	public long dirtyFlags = -1L;

	public ResultCardBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
		// 9 is the array size: slot 0 plus eight ids.
		this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 9, null, VIEW_IDS));
	}

	private ResultCardBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
		// Order matches ItemBaseBinding's parameters, not slot order: d0 (1), dk (8), rm (7), the
		// root (0), yv (3), yw (4).
		super(bindingComponent, rootView, (View) bindings[1], (TextView) bindings[8], (HeaderView) bindings[7],
				(ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[4]);

		containerLayout.setTag(null);

		// Lets the library find this binding from the root view.
		rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);

		// Marks the card dirty so one bind pass runs after construction.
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
			// Nonzero, including the initial -1, means a bind pass is still owed.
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
