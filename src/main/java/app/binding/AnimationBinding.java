/*
 * Binds a bottom-bar layout of an animation view, two text views and a frame container, mapped by
 * id and handed to the BottomBarBinding superclass. It binds no variables or observable fields.
 * Its one dirty flag is set by invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvono.pro.got.seven.R;

public class AnimationBinding extends BottomBarBinding {

	@Nullable
	public static final SparseIntArray VIEW_IDS;
	static {
		// Each id maps to a slot in the bindings array; slot 0 has no id here and is read by the
		// constructor as the root layout.
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.jj, 1);
		VIEW_IDS.put(R.id.xs, 2);
		VIEW_IDS.put(R.id.xt, 3);
		VIEW_IDS.put(R.id.iq, 4);
	}

	/**
	 * Starting at -1 makes the binding count as pending until the first executeBindings clears it.
	 */
	public long dirtyFlags = -1L;

	public AnimationBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
		// 5 is the array size: slot 0 plus the four ids above.
		this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, VIEW_IDS));
	}

	private AnimationBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
		// Casts follow the slot numbers: iq (4) is the frame, jj (1) the animation view, slot 0
		// the linear layout, xs (2) and xt (3) the text views.
		super(bindingComponent, rootView, (FrameLayout) bindings[4], (LottieAnimationView) bindings[1],
				(LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3]);

		bottomLayout.setTag(null);

		// Storing the binding on the root view under the library's tag id is how an existing
		// binding is found for that view later.
		rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);

		// Marks the binding dirty and asks for a rebind, so executeBindings runs once after
		// construction.
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		// The lock pairs with invalidateAll, which sets the same flag.
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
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
