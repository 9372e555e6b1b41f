/*
 * Forwards a view click to a CardAction, passing the root view of the held data binding, but only
 * when the shared DoubleClickGuard reports the click as valid, so rapid repeat taps are dropped.
 */
package com.lorvono.pro.easy.app.fc.ui.result;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.launcher.CardAction;

import com.lorvono.pro.easy.lib.utils.DoubleClickGuard;

public final class ResultClickListener implements View.OnClickListener {
	public final int kind;
	public final CardAction callback;
	public final ViewDataBinding binding;

	public ResultClickListener(CardAction cardAction, ViewDataBinding viewDataBinding, int i) {
		this.kind = i;
		this.callback = cardAction;
		this.binding = viewDataBinding;
	}
	@Override
	public final void onClick(View view) {
		// Both kind values take the same path: the guard check first, then the callback with the
		// binding root.
		switch (this.kind) {
			case 0:
			if (DoubleClickGuard.getInstance().isValidClick()) {
				this.callback.onClick(this.binding.getRoot());
			}
			return;
			default:
			if (DoubleClickGuard.getInstance().isValidClick()) {
				this.callback.onClick(this.binding.getRoot());
			}
			return;
		}
	}
}
