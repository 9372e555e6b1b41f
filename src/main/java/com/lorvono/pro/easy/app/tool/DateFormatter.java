/*
 * Formats a millisecond timestamp as text, using a pattern from StringHelper and the China locale.
 */
package com.lorvono.pro.easy.app.tool;

import com.lorvono.pro.easy.app.StringHelper;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormatter {

    public static String formatDate(long timeInMillis) {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads. The fixed locale keeps locale-dependent text the same on every device.
        SimpleDateFormat formatter = new SimpleDateFormat(StringHelper.decodeString("", ""), Locale.CHINA);
        String formatted = formatter.format(timeInMillis);
        return formatted;
    }
}
