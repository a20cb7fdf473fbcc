/*
 * Handles a thread's uncaught exception. It walks the throwable's cause chain and swaps in a new
 * OutOfMemoryError if one appears there. Unless the result is a RecoverableAssertionError, it
 * sends a crash report with metadata and tells the app lifecycle. It then always forwards to the
 * previous handler, if there is one.
 */
package unnamed;

import android.util.Log;

import com.spotify.mobile.android.util.Assertion;

import java.util.Map;

final class CrashReportingHandler implements Thread.UncaughtExceptionHandler
{
private final AppLifecycle lifecycle;
private final Thread.UncaughtExceptionHandler defaultHandler;
private final CrashReporter reporter;

/**
 * uncaughtExceptionHandler may be null, in which case reporting is the last step.
 */
CrashReportingHandler(AppLifecycle appLifecycle, Thread.UncaughtExceptionHandler uncaughtExceptionHandler, CrashReporter crashReporter)
{
    lifecycle = appLifecycle;
    defaultHandler = uncaughtExceptionHandler;
    reporter = crashReporter;
}

@Override
public final void uncaughtException(Thread thread, Throwable throwable)
{
    // An OutOfMemoryError anywhere in the cause chain is passed on as a fresh
    // OutOfMemoryError caused by the original throwable.
    Throwable cause = throwable;
    Throwable reported;
    while (true) {
        // reported stays the original throwable unless an OutOfMemoryError turns up; the loop ends
        // once getCause returns null.
        reported = throwable;
        if (cause == null) {
            break;
        }
        if (cause instanceof OutOfMemoryError) {
            OutOfMemoryError outOfMemory = new OutOfMemoryError();
            outOfMemory.initCause(throwable);
            outOfMemory.fillInStackTrace();
            reported = outOfMemory;
            break;
        }
        cause = cause.getCause();
    }
    boolean shouldReport;
    // A RecoverableAssertionError skips the report and onCrash, but still reaches the default
    // handler.
    if (!(reported instanceof Assertion.RecoverableAssertionError)) {
        shouldReport = true;
    } else {
        shouldReport = false;
    }
    if (shouldReport) {
        Map metadata = ServiceLocator.get(CrashMetadata.class).getMetadata();
        metadata.put("runtime", "java");
        // Holds the stack trace of the reported throwable, so a substituted OutOfMemoryError shows
        // the original as its cause.
        metadata.put("context", Log.getStackTraceString(reported));
        reporter.report(metadata);
        lifecycle.onCrash();
    }
    if (defaultHandler != null) {
        defaultHandler.uncaughtException(thread, reported);
    }
}
}
