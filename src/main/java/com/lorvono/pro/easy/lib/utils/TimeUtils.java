/*
 * Truncates a timestamp to the start of its local calendar day.
 */
package com.lorvono.pro.easy.lib.utils;

import java.util.Calendar;

public class TimeUtils {

    /** Midnight (local time) of the day holding {@code timeMillis}. */
    public static long dayStart(long timeMillis) {
        // Uses the device's default time zone, so the same instant can give different day starts
        // in different zones.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
