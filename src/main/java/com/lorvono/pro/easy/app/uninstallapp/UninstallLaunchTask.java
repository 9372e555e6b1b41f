/*
 * Runnable that opens MessageActivity from the held uninstall activity and passes the text of
 * R.string.qu under MessageActivity.EXTRA_MESSAGE. The text is resolved through the application
 * context from ContextHolder, while the intent is built and started from the activity itself.
 */
package com.lorvono.pro.easy.app.uninstallapp;

import android.content.Intent;

import com.lorvono.pro.easy.app.filecheck.permission.MessageActivity;
import com.lorvono.pro.easy.lib.utils.ContextHolder;
import com.lorvono.pro.got.seven.R;

public final class UninstallLaunchTask implements Runnable {

	public final UnInstallAppActivity activity;

	public UninstallLaunchTask(UnInstallAppActivity uninstallActivity) {
		this.activity = uninstallActivity;
	}

	@Override
	public final void run() {
		UnInstallAppActivity.Companion companion = UnInstallAppActivity.Companion;
		String string = ContextHolder.getContext().getString(R.string.qu);
		String extraMessage = MessageActivity.EXTRA_MESSAGE;
		Intent intent = new Intent(this.activity, MessageActivity.class);
		intent.putExtra(MessageActivity.EXTRA_MESSAGE, string);
		this.activity.startActivity(intent);
	}
}
