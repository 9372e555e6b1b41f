package com.lorvono.pro.easy.lib.utils;

import android.text.TextUtils;
import android.util.Pair;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Reads the per-core CPU directories under sysfs to estimate the top clock speed and the number of
 * cores.
 */
public class CpuUtils {

    /**
     * Returns the highest `cpuinfo_max_freq` across the matched cores, in MHz, or a BogoMIPS
     * figure when no frequency could be read.
     */
    public static long getMaxCpuFreq() {
        MaxListFunction maxListFunction = new MaxListFunction();
        int i = 0;
        File file = new File("/sys/devices/system/cpu");
        int maxFreq;
        // With no sysfs CPU directory, MaxListFunction on null yields 0, which sends control to
        // the BogoMIPS fallback below.
        if (!file.exists()) {
            maxFreq = ((Integer) maxListFunction.apply((Object) null)).intValue();
        } else {
            File[] listFiles = file.listFiles(new CpuDirFilter());
            // A null or empty listing also yields 0 and the same fallback.
            if (listFiles == null || listFiles.length < 1) {
                maxFreq = ((Integer) maxListFunction.apply((Object) null)).intValue();
            } else {
                ArrayList arrayList = new ArrayList();
                for (File file2 : listFiles) {
                    String absolutePath = file2.getAbsolutePath();
                    try {
                        // Each core's maximum frequency goes in as a (path, value) pair; a core
                        // whose file is missing or not an integer is skipped.
                        arrayList.add(new Pair(absolutePath, Integer.valueOf(Integer.parseInt(ToolItem.readFile(absolutePath + "/cpufreq/cpuinfo_max_freq")))));
                    } catch (Throwable th) {
                    }
                }
                // The pairs are reduced to their largest frequency, starting from 0, so an empty
                // list still gives 0.
                maxFreq = ((Integer) maxListFunction.apply(arrayList)).intValue();
            }
        }
        if (((long) maxFreq) == 0) {
            // Fall back to the BogoMIPS value from /proc/cpuinfo
            String line = ToolItem.findLine("/proc/cpuinfo", "BogoMIPS");
            if (!TextUtils.isEmpty(line)) {
                // 58 is the character code of ':', so the number after the colon is parsed.
                int indexOf = line.indexOf(58);
                if (indexOf >= 0) {
                    // A value such as "38.40" is truncated to 38 by the int cast.
                    i = (int) Float.parseFloat(line.substring(indexOf + 1).trim());
                }
            }
            // The BogoMIPS figure is returned as is, not divided by 1000, and is 0 if the line is
            // absent or has no colon.
            return (long) i;
        }
        // sysfs reports the frequency in kHz, so 2400000 becomes 2400 (MHz).
        return ((long) maxFreq) / 1000;
    }

    public static int getCpuCount() {
        try {
            // The count is 0 if the directory exists but nothing matches the filter.
            return new File("/sys/devices/system/cpu/").listFiles(new CpuDirFilter()).length;
        } catch (Exception e) {
            // Any failure, such as listFiles returning null and causing a NullPointerException,
            // reports a single core.
            return 1;
        }
    }

    public static class CpuDirFilter implements FileFilter {
        @Override
        public final boolean accept(File file) {
            // The whole name must be "cpu" plus exactly one digit, so cpu0 to cpu9 match, while
            // cpufreq, cpuidle and cpu10 do not.
            return Pattern.matches("cpu[0-9]", file.getName());
        }
    }
}
