package com.spotify.base.java.logging;

import android.util.Log;

import java.util.Locale;

/**
 * Static logging facade over android.util.Log. Messages are format strings (String.format) with
 * their arguments; a leading (or trailing) Throwable is logged with its stack trace.
 *
 * An instance is a tagged logger for one component (tag plus an optional message prefix).
 */
public final class Logger {

    private static final String DEFAULT_TAG = "App";

    /** The log tag of this instance. */
    public final String tag;
    /** Put before every message that this instance logs; null for none. */
    public String prefix;

    public Logger(String tag, byte unused) {
        this.tag = tag == null ? DEFAULT_TAG : tag;
    }

    // ---- readable levels ----

    public static void verbose(String format, Object... args) {
        write(Log.VERBOSE, DEFAULT_TAG, null, format, args);
    }

    public static void debug(String format, Object... args) {
        write(Log.DEBUG, DEFAULT_TAG, null, format, args);
    }

    public static void debug(Throwable t, String format, Object... args) {
        write(Log.DEBUG, DEFAULT_TAG, t, format, args);
    }

    public static void debugException(Throwable t, String format, Object... args) {
        write(Log.DEBUG, DEFAULT_TAG, t, format, args);
    }

    public static void info(String format, Object... args) {
        write(Log.INFO, DEFAULT_TAG, null, format, args);
    }

    public static void info(Throwable t, String format, Object... args) {
        write(Log.INFO, DEFAULT_TAG, t, format, args);
    }

    public static void warn(String format, Object... args) {
        write(Log.WARN, DEFAULT_TAG, null, format, args);
    }

    public static void warn(Throwable t, String format, Object... args) {
        write(Log.WARN, DEFAULT_TAG, t, format, args);
    }

    public static void error(String format, Object... args) {
        write(Log.ERROR, DEFAULT_TAG, null, format, args);
    }

    public static void error(Throwable t, String format, Object... args) {
        write(Log.ERROR, DEFAULT_TAG, t, format, args);
    }

    public static void errorWithCause(Throwable t, String format, Object... args) {
        write(Log.ERROR, DEFAULT_TAG, t, format, args);
    }

    public static void exception(Throwable t, String format, Object... args) {
        write(Log.ERROR, DEFAULT_TAG, t, format, args);
    }

    /** Debug-level log line. */
    public static void log(String format, Object... args) {
        write(Log.DEBUG, DEFAULT_TAG, null, format, args);
    }

    public static void verbose(Throwable t, String format, Object... args) {
        write(Log.VERBOSE, DEFAULT_TAG, t, format, args);
    }

    // ---- formatting ----

    static String format(String format, Object... args) {
        if (format == null) {
            return "null";
        }
        if (args == null || args.length == 0) {
            return format;
        }
        try {
            return String.format(Locale.US, format, args);
        } catch (RuntimeException e) {
            // A bad pattern must not break the caller: log the pattern and the raw arguments.
            StringBuilder sb = new StringBuilder(format);
            for (Object arg : args) {
                sb.append(' ').append(arg);
            }
            return sb.toString();
        }
    }

    private static void write(int level, String tag, Throwable t, String format, Object... args) {
        String message = format(format, args);
        if (t == null && args != null && args.length > 0 && args[args.length - 1] instanceof Throwable) {
            // A trailing Throwable argument is logged with its stack trace too.
            t = (Throwable) args[args.length - 1];
        }
        if (t != null) {
            message = message + '\n' + Log.getStackTraceString(t);
        }
        Log.println(level, tag, message);
    }
}
