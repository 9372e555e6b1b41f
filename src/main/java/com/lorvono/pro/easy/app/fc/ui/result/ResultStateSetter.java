/*
 * Permission-item click listener whose only effect is setting wasRestored to true on the held
 * ResultActivity; it starts no screen or request itself.
 */
package com.lorvono.pro.easy.app.fc.ui.result;

import com.lorvono.pro.easy.app.cusview.PermissionItemLayout;

public final class ResultStateSetter implements PermissionItemLayout.PermClickListener {

	public final ResultActivity activity;

	public ResultStateSetter(ResultActivity resultActivity) {
		this.activity = resultActivity;
	}

	@Override
	public final void onPermClick() {
		ResultActivity.Launcher launcher = ResultActivity.Launcher;
		// Set wasRestored flag
		activity.wasRestored = true;
	}
}
