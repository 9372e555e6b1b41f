/*
 * When the DismissCallback fires, it asks the held ResultActivity to load its result ad; nothing
 * else happens on dismiss.
 */
package com.lorvono.pro.easy.app.fc.ui.result;

import callback.DismissCallback;

import kotlin.Metadata;

@Metadata
public final class ResultDismissListener implements DismissCallback {
	public final ResultActivity activity;

	public ResultDismissListener(ResultActivity resultActivity) {
		this.activity = resultActivity;
	}

	@Override
	public final void onDismiss() {
		this.activity.loadResultAd();
	}
}
