/*
 * Scans one fixed directory for files accepted by PatternFileFilter and reads an integer from each
 * file's companion (its path plus keySuffix). The largest of those integers, divided by 1000, is
 * returned. When no counter is read or the largest is 0, keyPrefix and a second fixed string go to
 * ToolItem.findLine, and the number after the colon in the returned line is used instead.
 * getFileCount reports how many files match.
 */
package com.lorvono.pro.easy.app.fc.util;

import android.text.TextUtils;
import android.util.Pair;

import com.lorvono.pro.easy.app.StringFogDecoder;
import com.lorvono.pro.easy.lib.utils.ToolItem;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class CacheSizeUtil {

	public static final String keyPrefix = StringFogDecoder.decodeString("", "");
	public static final String keySuffix = StringFogDecoder.decodeString("", "");

	public static long getCacheSize() {
		ListMaxFunction function = new ListMaxFunction();
		Integer value = null;
		File logDir = new File(StringFogDecoder.decodeString("", ""));

		if (logDir.exists()) {
			File[] matchFiles = logDir.listFiles(new PatternFileFilter());

			if (matchFiles != null && matchFiles.length >= 1) {
				List<Pair<String, Integer>> fileCounters = new ArrayList<Pair<String, Integer>>();
				for (File matchFile : matchFiles) {
					String path = matchFile.getAbsolutePath();
					try {
						// A companion file that is missing or doesn't hold an integer is skipped
						// silently, so it never stops the scan.
						int count = Integer.parseInt(ToolItem.readFile(path + keySuffix));
						fileCounters.add(new Pair<String, Integer>(path, Integer.valueOf(count)));
					} catch (Throwable ignored) {
					}
				}

				value = function.apply(fileCounters);
			} else {
				value = function.apply(null);
			}
		} else {
			value = function.apply(null);
		}

		// value is non-null on every path because ListMaxFunction returns 0 directly for a null
		// list.
		long size = value.intValue();
		if (size == 0) {
			String default_value = StringFogDecoder.decodeString("", "");
			String result = ToolItem.findLine(keyPrefix, default_value);
			if (!TextUtils.isEmpty(result)) {
				int space = result.indexOf(':');
				if (space >= 0) {
					// The text after the first colon is parsed as a float and truncated; for
					// example, a line ending ": 1843.7" yields 1843.
					size = ((int) Float.parseFloat(result.substring(space + 1).trim()));
				}
			}
		} else {
			// Example: a maximum of 2500000 becomes 2500 after integer division.
			size = size / 1000;
		}

		return size;
	}

	public static int getFileCount() {
		// The default of 1 is returned when the directory can't be listed: the null array makes
		// .length throw, and that exception is caught.
		int total = 1;
		try {
			File logDir = new File(StringFogDecoder.decodeString("", ""));
			File[] matchFiles = logDir.listFiles(new PatternFileFilter());
			total = matchFiles.length;
		} catch (Exception ignored) {
		}

		return total;
	}

	public static class PatternFileFilter implements FileFilter {
		@Override
		public boolean accept(File file) {
			return Pattern.matches(StringFogDecoder.decodeString("", ""), file.getName());
		}
	}

}
