/*
 * Click handler for dialog buttons on the uninstall screen; kind picks the action, and the untyped
 * payload changes meaning with it. Kind 0 treats the payload as a list, dismisses the dialog, logs
 * an event and starts UninstallAppsCoroutine on the activity's lifecycle scope. Any other kind
 * treats it as a Kotlin Function1, marks the activity restored, starts PermissionDialogCoroutine
 * and schedules UninstallLaunchTask on the UI thread 600 ms later.
 */
package com.lorvono.pro.easy.app.uninstallapp;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function1;

import app.stats.Analytics2;

import com.lorvono.pro.easy.app.StringFogDecoder;
import com.lorvono.pro.easy.app.dialog.CommonDialog;
import com.lorvono.pro.easy.lib.utils.ThreadUtils;

import java.util.List;

public final class UninstallClickListener implements View.OnClickListener {

	public final int kind;
	public final UnInstallAppActivity activity;
	public final CommonDialog dialog;
	public final Object payload;

	public UninstallClickListener(CommonDialog commonDialog, UnInstallAppActivity uninstallAppActivity, Object obj, int i) {
		this.kind = i;
		this.dialog = commonDialog;
		this.activity = uninstallAppActivity;
		this.payload = obj;
	}

	@Override
	public final void onClick(View view) {
		switch (this.kind) {
			case 0:
			// The cast requires that the constructor received a List for kind 0; any other type
			// throws ClassCastException here.
			List list = (List) this.payload;
			this.dialog.dismissAllowingStateLoss();
			Analytics2.getInstance().trackWithExtra(
					StringFogDecoder.decodeString("", ""),
					StringFogDecoder.decodeString("", ""),
					StringFogDecoder.decodeString("", ""));
			// Launching on the lifecycle scope ties the coroutine to the activity, so it is
			// cancelled when the activity is destroyed.
			kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UninstallDialogs.UninstallAppsCoroutine(list, this.activity, null));
			return;
			default:
			Function1 onClick2 = (Function1) this.payload;
			UnInstallAppActivity.Companion companion = UnInstallAppActivity.Companion;
			this.dialog.dismissAllowingStateLoss();
			UnInstallAppActivity uninstallActivity = this.activity;
			uninstallActivity.wasRestored = true;
			kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(uninstallActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PermissionDialogCoroutine(onClick2, uninstallActivity, null));
			// The delayed task opens MessageActivity 600 ms after the click, by which time the
			// dialog above has already been dismissed.
			ThreadUtils.runOnUiThreadDelayed(new UninstallLaunchTask(this.activity), 600L);
			Analytics2.getInstance().trackWithExtra(
					StringFogDecoder.decodeString("", ""),
					StringFogDecoder.decodeString("", ""),
					StringFogDecoder.decodeString("", ""));
			return;
		}
	}
}
