package unnamed;

/**
 * The clock with the device's calendar and time zone, under the name the locale-aware callers use.
 * It reads the same system clock as Clock (now(), getCalendar(), getTimeZone() are Clock's).
 */
public final class LocaleHelper extends Clock {

    public static final LocaleHelper INSTANCE = new LocaleHelper();
    public static final LocaleHelper DEFAULT = INSTANCE;

    private LocaleHelper() {
    }

    public static long nowMillis() {
        return now();
    }
}
