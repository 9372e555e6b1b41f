/*
 * Handles the two buttons of a ConfirmDialog2 driven by its params. Type 0 logs an analytics event
 * and marks a BaseActivity host as restored. When the Play Store package is installed, it opens a
 * link for the params' package name, then dismisses unless forceUpdate is set. Any other type logs
 * a separate event and dismisses.
 */
package com.lorvono.pro.easy.app.dialog;

import android.content.Context;
import android.view.View;

import app.stats.Analytics2;
import app.ui.base.BaseActivity;
import config.DialogParams;

import com.lorvono.pro.easy.app.StringFogDecoder;
import com.lorvono.pro.easy.lib.log.Logger;
import com.lorvono.pro.easy.lib.utils.AppUtils;
import com.lorvono.pro.easy.lib.utils.IntentUtils;

public final class DialogActionListener implements View.OnClickListener {
    public final int type;
    public final ConfirmDialog2 dialog;

    public DialogActionListener(ConfirmDialog2 dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                DialogParams params = this.dialog.params;
                Analytics2 analytics = Analytics2.getInstance();
                String event = StringFogDecoder.decodeString("", "");
                String category;
                String action;
                // The forced-update flag selects which category and action values are logged for
                // this click.
                if (params.forceUpdate) {
                    category = "";
                    action = "";
                } else {
                    category = "";
                    action = "";
                }
                androidx.media3.common.util.g_2.A(category, action, analytics, event);
                Context context = this.dialog.context;
                // Only a BaseActivity host carries the wasRestored flag; any other context is left
                // as it is.
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).wasRestored = true;
                }
                // If the Play Store package is absent or no package name is set, only a debug line
                // is logged. The dismissal check below still runs.
                if (AppUtils.isPackageInstalled("com.android.vending")) {
                    String str = params.appPackageName;
                    if (str == null) {
                        Logger.debug(ConfirmDialog2.TAG,
                                StringFogDecoder.decodeString("", ""));
                    } else {
                        IntentUtils.openLink(context, str, "");
                    }
                } else {
                    Logger.debug(ConfirmDialog2.TAG,
                            StringFogDecoder.decodeString("", ""));
                }
                // With forceUpdate set, the dialog stays on screen after the click, so the button
                // can be pressed again.
                if (!this.dialog.params.forceUpdate) {
                    this.dialog.dismiss();
                }
                break;
            default:
                String tag = ConfirmDialog2.TAG;
                // Unlike type 0, this branch dismisses without looking at forceUpdate.
                Analytics2.getInstance().logEvent(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""));
                this.dialog.dismiss();
                break;
        }
    }
}
