/*
 * A launcher card that supplies fixed display ids and a decoded label, and on click opens
 * PhotoScanEntryActivity for the stored target, logs an Analytics event and closes the host
 * activity.
 */
package app.launcher;

import android.app.Activity;
import android.view.View;

import com.lorvono.pro.easy.app.fc.ui.photo.PhotoScanEntryActivity;
import com.lorvono.pro.easy.app.StringFogDecoder;
import app.stats.Analytics;
import com.lorvono.pro.got.seven.R;

public class PhotoBackupAction implements CardAction {

    public final Activity activity;
    public final String target;

    public PhotoBackupAction(Activity activity, String target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.i_;
    }

    @Override
    public final String getLabel() {
        return StringFogDecoder.decrypt("", "");
    }

    @Override
    public final int getTitleRes() {
        // It shares its title and action text ids with PhotoCleanAction; the icon, summary and
        // started screen differ.
        return R.string.l_;
    }

    @Override
    public final int getSummaryRes() {
        return R.string.iv;
    }

    @Override
    public final int getActionRes() {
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
        PhotoScanEntryActivity.Companion.start(activity, StringFogDecoder.decrypt("", ""), target);
        // This runs after the launch; the second argument is this card's label plus a decoded
        // suffix.
        Analytics.getInstance().track(StringFogDecoder.decrypt("", ""), getLabel().concat(StringFogDecoder.decrypt("", "")), target);
        activity.finish();
    }
}
