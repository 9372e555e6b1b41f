/*
 * A launcher card that hands fixed drawable and string ids plus a decoded label to its renderer,
 * and on click opens VideoCleanActivity for the stored target, logs an Analytics event and closes
 * the host activity.
 */
package app.launcher;

import android.app.Activity;
import android.view.View;

import com.lorvono.pro.easy.app.StringFogDecoder;
import com.lorvono.pro.easy.app.fc.ui.VideoCleanActivity;
import app.stats.Analytics;
import com.lorvono.pro.got.seven.R;

public class BoostAction implements CardAction {

    public final Activity activity;
    public final String target;

    public BoostAction(Activity activity, String target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.i6;
    }

    @Override
    public final String getLabel() {
        return StringFogDecoder.decrypt("", "");
    }

    @Override
    public final int getTitleRes() {
        return R.string.n1;
    }

    @Override
    public final int getSummaryRes() {
        return R.string.pi;
    }

    @Override
    public final int getActionRes() {
        return R.string.k6;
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
        VideoCleanActivity.start(activity, StringFogDecoder.decrypt("", ""), target);
        // The event's second argument is this card's label joined with another decoded suffix, and
        // the target is passed on unchanged.
        Analytics.getInstance().track(StringFogDecoder.decrypt("", ""), getLabel().concat(StringFogDecoder.decrypt("", "")), target);
        // This comes last because the activity is still the context for the launch above.
        activity.finish();
    }
}
