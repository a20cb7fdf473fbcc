/*
 * Final share step: optionally set the logging context, then build.
 */
package unnamed;

public interface ShareConfigStep {
    ContextMenu build();

    ShareConfigStep setContextInfo(LoggingContext loggingContext);
}
