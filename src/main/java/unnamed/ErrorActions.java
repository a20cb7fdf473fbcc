package unnamed;

/**
 * Creates actions that log errors at a given level.
 */
public final class ErrorActions
{
    /**
     * Each action logs the throwable with the fixed message at its level.
     */
    public static rmi<Throwable> debugLogAction(String message)
    {
        return new LoggingErrorAction(LoggingErrorAction.LogLevel.DEBUG, message);
    }

    public static rmi<Throwable> infoLogAction(String message)
    {
        return new LoggingErrorAction(LoggingErrorAction.LogLevel.INFO, message);
    }

    public static rmi<Throwable> errorLogAction(String message)
    {
        return new LoggingErrorAction(LoggingErrorAction.LogLevel.ERROR, message);
    }

    /** errorLogAction under the name some callers use. */
    public static rmi<Throwable> logError(String message)
    {
        return errorLogAction(message);
    }

    /** errorLogAction under the name some callers use. */
    public static rmi<Throwable> log(String message)
    {
        return errorLogAction(message);
    }
}
