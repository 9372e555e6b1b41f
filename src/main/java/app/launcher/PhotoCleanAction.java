/*
 * A launcher card offering fixed display ids and a decoded label; a click opens
 * PhotoScanLaunchActivity with the stored target, records an Analytics event, then finishes the
 * host activity.
 */
package app.launcher;

import android.app.Activity;
import android.view.View;

import com.lorvono.pro.easy.app.fc.ui.photo.PhotoScanLaunchActivity;
import com.lorvono.pro.easy.app.StringFogDecoder;
import app.stats.Analytics;
import com.lorvono.pro.got.seven.R;

public class PhotoCleanAction implements CardAction {

    public final Activity activity;
    public final String target;

    public PhotoCleanAction(Activity activity, String target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.hr;
    }

    @Override
    public final String getLabel() {
        return StringFogDecoder.decrypt("", "");
    }

    @Override
    public final int getTitleRes() {
        return R.string.l_;
    }

    @Override
    public final int getSummaryRes() {
        return R.string.iu;
    }

    @Override
    public final int getActionRes() {
        // The action text id is shared with PhotoBackupAction and PhotoShareAction.
        return R.string.js;
    }

    @Override
    public final int getType() {
        return 0;
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final void onClick(View v) {
        // Uses the Kotlin companion start helper, passing a decoded string and the target given to
        // the constructor.
        PhotoScanLaunchActivity.Companion.start(activity, StringFogDecoder.decrypt("", ""), target);
        Analytics.getInstance().track(StringFogDecoder.decrypt("", ""), getLabel().concat(StringFogDecoder.decrypt("", "")), target);
        // The activity is finished only after tracking, so it stays valid as the launch context.
        activity.finish();
    }
}
