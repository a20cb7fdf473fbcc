package unnamed;

import java.util.Locale;

public final class TimeFormatter {

    public static CharSequence formatTime(int seconds) {
        // Minutes are not wrapped into hours. For example, 3725 seconds gives 62:05.
        int minutes = seconds / 60;
        return String.format(Locale.getDefault(), "%d:%02d", minutes, seconds % 60);
    }
}
