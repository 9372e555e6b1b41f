/*
 * Runs on a timer and, once per calendar day, queues one daily report and sends three
 * permission-state events. It compares a stored timestamp with the current day. It then formats
 * today's date and scans StatDispatcher's shared task list so that the same type, action and date
 * are queued only once. Every branch ends by calling schedule on the dispatcher. After that come
 * the notification-listener, notification and storage permission events, each tagged with the same
 * date string.
 */
package com.lorvono.pro.easy.app.tool;

import android.text.TextUtils;

import app.notification.NotificationPermissionHelper;
import app.stats.Analytics2;
import app.stats.StatDispatcher;
import app.stats.StatReport;

import com.lorvono.pro.easy.app.StringHelper;
import com.lorvono.pro.easy.lib.log.Logger;
import com.lorvono.pro.easy.lib.utils.StoragePermissionUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimerTask;

import prefs.Prefs;

class DailyStatisticsTask extends TimerTask {

    public DailyStatisticsTask() {

    }

    @Override
    public final void run() {
        // A missing stored value defaults to 0, the epoch, so the first run always counts as a
        // different day.
        long lastTime = Prefs.getLong(StringHelper.decodeString("", ""), null, 0L);
        Calendar currentC = Calendar.getInstance();
        @SuppressWarnings("checkstyle:localvariablename") Calendar c = Calendar.getInstance();
        c.setTimeInMillis(lastTime);
        // This is true when the day of year or the year differs. For example, stored day 365 and
        // current day 1 differ, so the block runs, and the year check covers the same day number
        // in two different years.
        boolean isCurrentDay = currentC.get(Calendar.DAY_OF_YEAR) != c.get(Calendar.DAY_OF_YEAR) || currentC.get(Calendar.YEAR) != c.get(Calendar.YEAR);
        if (isCurrentDay) {
            Date current = new Date();
            // The clock fields are forced to hour 10, but the yyyy-MM-dd pattern prints only the
            // date, so the result is today's date in the default locale.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(current);
            int hour = 10;
            int minute = 0;
            int second = 0;
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, second);
            calendar.set(Calendar.SECOND, 0);
            Date time = calendar.getTime();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            String date = formatter.format(time);
            String type = StringHelper.decodeString("", "");
            String action = StringHelper.decodeString("", "");
            final StatDispatcher instance = StatDispatcher.getInstance();

            // format never returns an empty string here, so in practice this rejects only a null
            // type or action.
            boolean valid = !(type == null || action == null || TextUtils.isEmpty(date));
            if (valid) {
                boolean notExist = true;
                // A linear scan of the dispatcher's queued reports treats a match on action, type
                // and date as already queued. Repeated timer runs on the same date therefore add
                // nothing.
                for (int i = 0; i < instance.tasks.size(); i++) {
                    final StatReport rec = (StatReport) instance.tasks.get(i);
                    if (rec.action.equals(action) && rec.type.equals(type) && date.equals(rec.content)) {
                        notExist = false;
                        break;
                    }
                }
                if (notExist) {
                    Logger.debug("Statistics", "send type", type + " action :" + action);
                    // The final true is passed through to the StatReport constructor, and schedule
                    // is called right after the add so the new entry is picked up.
                    instance.tasks.add(new StatReport(action, type, date, true));
                    instance.schedule();
                } else {
                    Logger.error("Statistics", "sendNormalStatistics error!!, type:" + type + " action:" + action);
                    instance.schedule();
                }
            } else {
                Logger.error("Statistics",
                        "sendNormalStatistics error!!, type:" + type + " action:" + action);
                instance.schedule();
            }
            // Each of the three events picks one of two status values from a permission check and
            // sends it with the same date.
            String liveStatus = StoragePermissionUtils.isNotificationListenerEnabled() ?
                    StringHelper.decodeString("", "") :
                    StringHelper.decodeString("", "");
            Analytics2.getInstance().trackExpanded(StringHelper.decodeString("", ""),
                    StringHelper.decodeString("", ""),
                    liveStatus, date);

            // 通知
            liveStatus = NotificationPermissionHelper.Companion.getInstance().isNotificationEnabled() ?
                    StringHelper.decodeString("", "") :
                    StringHelper.decodeString("", "");
            Analytics2.getInstance().trackExpanded(StringHelper.decodeString("", ""),
                    StringHelper.decodeString("", ""),
                    liveStatus, date);

            // 存储权限
            liveStatus = StoragePermissionUtils.hasStoragePermission() ?
                    StringHelper.decodeString("", "") : StringHelper.decodeString("", "");
            Analytics2.getInstance().trackExpanded(StringHelper.decodeString("", ""),
                    StringHelper.decodeString("", ""),
                    liveStatus, date);
        }
    }
}
