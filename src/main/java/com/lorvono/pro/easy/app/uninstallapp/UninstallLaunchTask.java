package com.lorvono.pro.easy.app.uninstallapp;

import android.content.Intent;

import com.lorvono.pro.easy.app.filecheck.permission.PermissionGuideActivity;
import com.lorvono.pro.easy.lib.utils.ContextHolder;
import com.lorvono.pro.got.seven.R;

public final class UninstallLaunchTask implements Runnable {

	public final UninstallAppActivity activity;

	public UninstallLaunchTask(UninstallAppActivity uninstallActivity) {
		this.activity = uninstallActivity;
	}

	@Override
	public final void run() {
		UninstallAppActivity.UnInstallAppCompanion companion = UninstallAppActivity.companion;
		String string = ContextHolder.getContext().getString(R.string.qu);
		String extraMessage = PermissionGuideActivity.EXTRA_MESSAGE;
		Intent intent = new Intent(this.activity, PermissionGuideActivity.class);
		intent.putExtra(PermissionGuideActivity.EXTRA_MESSAGE, string);
		this.activity.startActivity(intent);
	}
}
