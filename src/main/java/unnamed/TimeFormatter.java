package unnamed;

import java.util.Locale;

public final class TimeFormatter {

    private static volatile java.util.Locale preparedLocale;

    /**
     * Loads the date format symbols of the default locale ahead of their first use, so that
     * formatting on a list bind does not pay for it. Repeated calls for the same locale do nothing.
     */
    public static void prepare() {
        java.util.Locale locale = java.util.Locale.getDefault();
        if (!locale.equals(preparedLocale)) {
            java.text.DateFormatSymbols.getInstance(locale);
            preparedLocale = locale;
        }
    }

    /** A wall-clock time (milliseconds since the epoch) as "yyyy-MM-dd HH:mm:ss.SSS" in UTC. */
    public static String format(long millis) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return format.format(new java.util.Date(millis));
    }

    public static CharSequence formatTime(int seconds) {
        // Minutes are not wrapped into hours. For example, 3725 seconds gives 62:05.
        int minutes = seconds / 60;
        return String.format(Locale.getDefault(), "%d:%02d", minutes, seconds % 60);
    }
}
