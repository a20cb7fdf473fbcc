/*
 * Converts epoch milliseconds to a Julian day, using the device's current GMT offset.
 */
package unnamed;

import android.text.format.Time;

public final class JulianDayUtils {
    public static int getJulianDay(long millis) {
        Time time = new Time();
        time.setToNow();
        return Time.getJulianDay(millis, time.gmtoff);
    }
}
