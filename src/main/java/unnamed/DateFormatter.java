package unnamed;

import java.util.Calendar;
import java.util.Locale;

/** Writes a birth date the way the signup server takes it: yyyy-MM-dd. */
public final class DateFormatter {

    private DateFormatter() {
    }

    public static String format(Calendar date) {
        return String.format(Locale.US, "%04d-%02d-%02d", date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1,
                date.get(Calendar.DAY_OF_MONTH));
    }
}
