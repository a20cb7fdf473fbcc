package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Reads and consumes the "launched from outside" marker that shortcuts and other apps put on the
 * intents they start the app with, so a page logs an external launch only once.
 */
public final class IntentHelper2 {

    /** Boolean extra set on an intent that was started from outside the app. */
    public static final String EXTRA_EXTERNAL_LAUNCH = "external_launch";
    /** String extra naming who launched it (for example "shortcut" or a package name). */
    public static final String EXTRA_SOURCE = "source";

    private IntentHelper2() {
    }

    public static boolean isExternalLaunch(Intent intent) {
        return intent != null && intent.getBooleanExtra(EXTRA_EXTERNAL_LAUNCH, false);
    }

    /**
     * Clears the marker on the activity's intent, so recreating the page (or another page reading
     * the same intent) does not count the launch again.
     */
    public static void consumeExternalLaunch(Activity activity, Intent intent) {
        intent.removeExtra(EXTRA_EXTERNAL_LAUNCH);
        if (activity != null) {
            activity.setIntent(intent);
        }
    }

    /** The launch source from the extras, or "unknown" when there are none. */
    public static String getSource(Bundle extras) {
        if (extras == null) {
            return "unknown";
        }
        String source = extras.getString(EXTRA_SOURCE);
        return source == null ? "unknown" : source;
    }
}
