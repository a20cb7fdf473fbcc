package unnamed;

import rx.functions.Action1;

/**
 * Creates actions that log errors at a given level.
 */
public final class ErrorActions
{
    /**
     * Each action logs the throwable with the fixed message at its level.
     */
    public static Action1<Throwable> debugLogAction(String message)
    {
        return new LoggingErrorAction(LoggingErrorAction.LogLevel.DEBUG, message);
    }

    public static Action1<Throwable> infoLogAction(String message)
    {
        return new LoggingErrorAction(LoggingErrorAction.LogLevel.INFO, message);
    }

    public static Action1<Throwable> errorLogAction(String message)
    {
        return new LoggingErrorAction(LoggingErrorAction.LogLevel.ERROR, message);
    }

    /** errorLogAction under the name some callers use. */
    public static Action1<Throwable> logError(String message)
    {
        return errorLogAction(message);
    }

    /** errorLogAction under the name some callers use. */
    public static Action1<Throwable> log(String message)
    {
        return errorLogAction(message);
    }
}
