package unnamed;

import java.util.TimeZone;

/**
 * Prepares date and time formatting before the first date is formatted: the time zone that
 * formatted dates use is read once and kept, so that every date of a screen is shown in the same
 * zone even when the device's zone changes while it is built.
 */
public final class TimeFormatService {
    private static TimeZone timeZone;

    public TimeFormatService() {
    }

    /** Reads the device's time zone on the first call; later calls keep it. */
    public static synchronized void initialize() {
        if (timeZone == null) {
            timeZone = TimeZone.getDefault();
        }
    }

    /** The zone formatted dates use (the device's zone at the first initialize()). */
    public static synchronized TimeZone getTimeZone() {
        initialize();
        return timeZone;
    }
}
