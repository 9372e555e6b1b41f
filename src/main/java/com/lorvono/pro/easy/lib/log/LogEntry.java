/*
 * Abstract base with three empty nested subclasses; ThrowableEntry's constructor takes a
 * Logger.Level but stores nothing.
 */
package com.lorvono.pro.easy.lib.log;

public abstract class LogEntry {
	public static class ObjectEntry extends LogEntry {
	}

	public static class ThrowableEntry extends LogEntry {

		public ThrowableEntry(Logger.Level error) {
		}
	}

	public static class PlainEntry extends LogEntry {

	}
}
