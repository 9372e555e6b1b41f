/*
 * Handles the two buttons of a dialog shown on FolderActivity. Type 0 reports one statistic and
 * dismisses. Any other type reports another statistic and dismisses. It then starts MainActivity
 * with an intent from MainActivity.Companion.createIntent and finishes the folder activity.
 */
package com.lorvono.pro.easy.app.filecleaner.folder;

import android.content.Intent;
import android.view.View;

import com.lorvono.pro.easy.app.StringFogDecoder;
import com.lorvono.pro.easy.app.dialog.CommonDialog;
import com.lorvono.pro.easy.app.main.MainActivity;
import com.lorvono.pro.easy.app.tool.StatisticsReporter;

public final class FolderDialogClickListener implements View.OnClickListener {
    public final int type;

    public final FolderActivity activity;

    public final CommonDialog dialog;

    public FolderDialogClickListener(FolderActivity activity, CommonDialog dialog, int type) {
        this.type = type;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                FolderActivity.Companion companion = FolderActivity.Companion;
                StatisticsReporter.reportClickOne(activity);
                // Allowing state loss lets the dismissal go through even after the host activity
                // has saved its instance state.
                dialog.dismissAllowingStateLoss();
                break;
            default:
                FolderActivity.Companion companion2 = FolderActivity.Companion;
                StatisticsReporter.reportClickTwo(activity);
                dialog.dismissAllowingStateLoss();
                MainActivity.Companion launcher = MainActivity.Companion;
                Intent intent = MainActivity.Companion.createIntent(activity, StringFogDecoder.decodeString("", ""));
                activity.startActivity(intent);
                // Finishing after the start removes this screen from the back stack, so going back
                // from MainActivity does not return here.
                activity.finish();
                break;
        }
    }
}
