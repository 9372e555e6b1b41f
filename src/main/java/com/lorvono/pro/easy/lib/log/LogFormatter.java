/*
 * Abstract base with an empty Builder and two subclasses whose constructors each create a
 * SimpleDateFormat and keep no reference to it.
 */
package com.lorvono.pro.easy.lib.log;

import java.text.SimpleDateFormat;

public abstract class LogFormatter {
	public static class Builder {
	}

	public static class PlainFormatter extends LogFormatter {
		public PlainFormatter() {
			new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ");
		}
	}

	public static class DetailedFormatter extends LogFormatter {
		public DetailedFormatter() {
			new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ");
		}
	}
}
