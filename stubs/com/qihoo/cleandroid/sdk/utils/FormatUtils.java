// Stand-in for the clean SDK's size formatting (the SDK is not served): 1024-based units, one decimal.
package com.qihoo.cleandroid.sdk.utils;

import java.util.Locale;

public final class FormatUtils {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /** {number, unit}, e.g. {"1.5", "MB"}. */
    public static String[] getFormatSizeSource(long size) {
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        String number = unit == 0 ? String.valueOf(size) : String.format(Locale.US, "%.1f", value);
        return new String[]{number, UNITS[unit]};
    }

    public static String formatTrashSize(long size) {
        String[] parts = getFormatSizeSource(size);
        return parts[0] + parts[1];
    }
}
