package unnamed;

import android.os.SystemClock;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * The app's clock: wall time, time since boot, and the current calendar and time zone. The
 * readings are static; INSTANCE (also under the names instance, DEFAULT and SYSTEM) is the
 * system clock as a value for classes that keep a Clock.
 */
public class Clock {

    public static final Clock INSTANCE = new Clock();
    public static final Clock instance = INSTANCE;
    public static final Clock DEFAULT = INSTANCE;
    public static final Clock SYSTEM = INSTANCE;

    protected Clock() {
    }

    /** Wall-clock time in milliseconds since the epoch. */
    public static long now() {
        return System.currentTimeMillis();
    }

    public static long currentTimeMillis() {
        return now();
    }

    /** Milliseconds since boot, sleep included. */
    public static long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public static long elapsedRealtimeMillis() {
        return elapsedRealtime();
    }

    /** A calendar set to now in the default time zone and locale. */
    public static Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now());
        return calendar;
    }

    public static Calendar calendar() {
        return getCalendar();
    }

    public static TimeZone getTimeZone() {
        return TimeZone.getDefault();
    }
}
