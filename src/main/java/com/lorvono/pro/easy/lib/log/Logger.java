/*
 * Static logging front end that turns a level, tag, message and optional throwable into calls on
 * Log2.root. Most entry points go through log(Level, String, String, Throwable). That method
 * records the caller's file, method and line from the stack trace into shared static fields, picks
 * a tag, prefixes the message with the caller location and dispatches on level. debug and its
 * aliases instead join their arguments and call Log2.root directly. verboseEnabled stops all work
 * in log, while outputEnabled only suppresses the final Log2 call.
 */
package com.lorvono.pro.easy.lib.log;

import android.text.TextUtils;

import java.util.ArrayList;

import logging.Log2;

/**
 * Logging helper that forwards formatted messages to {@link Log2}
 */
public final class Logger {
    /**
     * These hold the caller location from the latest log(Level, ...) call and are shared by all
     * threads. A call with at least six stack frames overwrites all three; otherwise the previous
     * values stay and reappear in the prefix.
     */
    public static String callerFile;
    public static String callerMethod;
    public static int callerLine;

    /**
     * Fallback tag, used when neither a tag nor the caller's file name is available
     */
    public static String defaultTag = "";

    /**
     * Master switch; when false nothing is logged
     */
    public static boolean verboseEnabled = true;

    /**
     * Global boolean for whether messages are passed on to {@link Log2}
     */
    public static boolean outputEnabled = true;

    public static ArrayList list;

    /**
     * Output settings the Application makes: the printers (a console printer and its lowest
     * level), whether to keep a log file and whether to show the thread.
     */
    public static ArrayList<Object> printers;
    public static boolean saveToFile;
    public static boolean showThreadInfo;

    /**
     * Prevents instantiation
     */
    public Logger() {
		throw new AssertionError();
	}

    /**
     * Joins the arguments with a bare comma, so error("T", "disk", 3) logs "disk,3" at ERROR with
     * no throwable.
     */
    public static void error(String tag, Object... message) {
        final String msg = TextUtils.join(",", message);
        log(Level.ERROR, tag, msg, null);
    }

	public static void info(String tag, String message) {
		log(Level.INFO, tag, message, null);
	}

	public static void warn(String tag, String message) {
		log(Level.WARN, tag, message, null);
	}

	/**
	 * Bypasses log(Level, ...). It checks neither switch, adds no [method:line] prefix and applies
	 * no tag fallback, and d and debugMessage inherit all of this. Arguments are joined with " ,
	 * ", so debug("T", "a", 2) logs "a , 2".
	 */
	public static void debug(String tag, Object... message) {
        String msg = TextUtils.join(" , ", message);
        Log2.root.tag(tag);
        Log2.root.debug(msg);
    }

    public static void d(String tag, Object... message) {
        debug(tag, message);
    }

    public static void debugMessage(String tag, String message) {
        debug(tag, message);
    }

    /**
     * Unlike debug, this takes the full path at DEBUG, so the prefix, the tag fallback and both
     * switches apply.
     */
    public static void log(String tag, String message) {
        log(Level.DEBUG, tag, message, null);
    }

    public static void logThrowable(Level level, String tag, String message, Throwable exception) {
        log(level, tag, message, exception);
    }

    public enum Level {
        /**
         * Describes fine individual pieces of information for debugging
         */
        VERBOSE,
        /**
         * Describes debugging information
         */
        DEBUG,
        /**
         * Describes information
         */
        INFO,
        /**
         * Describes warnings
         */
        WARN,
        /**
         * Describes an error or catastrophic failure
         */
        ERROR,
        /**
         * Describes a condition that should never happen
         */
        ASSERT
    }

    public static void log(Level level, String tag, String message, Throwable exception) {
        // This check comes first, so with verboseEnabled false the caller fields are left
        // untouched.
        if (!verboseEnabled) {
            return;
        }

        // Index 5 is read as the caller, which assumes a fixed call depth. Going through info,
        // warn, error, log(tag, msg) or logThrowable adds one frame compared with calling this
        // method directly, so the two paths record different frames.
        StackTraceElement[] allElements = Thread.currentThread().getStackTrace();
        if (allElements.length >= 6) {
            callerFile = allElements[5].getFileName();
            callerMethod = allElements[5].getMethodName();
            callerLine = allElements[5].getLineNumber();
        }

        String tagStr = tag;
        // TextUtils.isEmpty treats null and "" alike. For example, an empty tag with callerFile
        // "MainActivity.java" uses that file name. With no file name and defaultTag left at "",
        // the tag becomes null.
        if (TextUtils.isEmpty(tag)) {
            if (!TextUtils.isEmpty(callerFile)) {
                tagStr = callerFile;
            } else if (!TextUtils.isEmpty(defaultTag)) {
                tagStr = defaultTag;
            } else {
                tagStr = null;
            }
        }
        StringBuffer sb = new StringBuffer();
        // Null parts are appended as the text "null". callerMethod "onCreate", callerLine 42 and
        // message "ready" give "[onCreate:42]ready".
        sb.append("[").append(callerMethod).append(":").append(callerLine).append("]").append(message);

        final String msg = sb.toString();
        // The caller fields and the message are already computed here, so switching outputEnabled
        // off still updates them.
        if (outputEnabled) {
            // Each case sets the tag just before its log call. A null level throws
            // NullPointerException at this switch.
            switch (level) {
                case VERBOSE:
                    if (exception == null) {
                        Log2.root.tag(tagStr);
                        Log2.root.verbose(msg);
                    } else {
                        Log2.root.tag(tagStr);
                        Log2.root.verbose(exception, msg);
                    }
                    break;
                case DEBUG:
                    if (exception == null) {
                        Log2.root.tag(tagStr);
                        Log2.root.debug(msg);
                    } else {
                        Log2.root.tag(tagStr);
                        Log2.root.debug(exception, msg);
                    }
                    break;
                case INFO:
                    if (exception == null) {
                        Log2.root.tag(tagStr);
                        Log2.root.info(msg);
                    } else {
                        Log2.root.tag(tagStr);
                        Log2.root.info(exception, msg);
                    }
                    break;
                case WARN:
                    if (exception == null) {
                        Log2.root.tag(tagStr);
                        Log2.root.warn(msg);
                    } else {
                        if (TextUtils.isEmpty(msg)) {
                            Log2.root.tag(tagStr);
                            Log2.root.warn(exception);
                        } else {
                            Log2.root.tag(tagStr);
                            Log2.root.warn(exception, msg);
                        }
                    }
                    break;
                case ERROR:
                    if (exception == null) {
                        Log2.root.tag(tagStr);
                        Log2.root.error(msg);
                    } else {
                        Log2.root.tag(tagStr);
                        Log2.root.error(exception, msg);
                    }
                    break;
                case ASSERT:
                    if (exception == null) {
                        Log2.root.tag(tagStr);
                        Log2.root.wtf(msg);
                    } else {
                        if (TextUtils.isEmpty(msg)) {
                            Log2.root.tag(tagStr);
                            Log2.root.wtf(exception);
                        } else {
                            Log2.root.tag(tagStr);
                            Log2.root.wtf(exception, msg);
                        }
                    }
                    break;
            }
        }
    }

}
