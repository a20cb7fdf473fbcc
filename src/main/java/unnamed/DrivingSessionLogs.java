/*
 * Holds the event logger fetched from the service locator at construction.
 */
package unnamed;

public final class DrivingSessionLogs
{

    public final EventLogger4 logSender = ServiceLocator.get(EventLogger4.class);
}
