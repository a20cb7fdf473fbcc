package unnamed;

import com.spotify.music.spotlets.tracker.identifier.ClickIdentifier;
import com.spotify.music.spotlets.tracker.identifier.ErrorTypeIdentifier;
import com.spotify.music.spotlets.tracker.identifier.ScreenIdentifier;

/**
 * Logs what happens on the signup screens (impressions, clicks, errors) to the app's event log.
 */
public class ScreenTracker {

    /** One tracked screen event: its kind, screen and (for clicks and errors) what it was. */
    public static final class ScreenEvent extends Event2 {
        ScreenEvent(String kind, ScreenIdentifier screen, String what, String extra) {
            super("screen_" + kind);
            putParameter("screen", screen == null ? null : screen.getIdentifier());
            if (what != null) {
                putParameter("id", what);
            }
            if (extra != null) {
                putParameter("extra", extra);
            }
        }
    }

    private final EventLogger3 eventLogger;

    public ScreenTracker() {
        this(new EventLogger3());
    }

    public ScreenTracker(EventLogger3 eventLogger) {
        this.eventLogger = eventLogger;
    }

    public void logImpression(ScreenIdentifier screen) {
        eventLogger.log(new ScreenEvent("impression", screen, null, null));
    }

    public void logClick(ScreenIdentifier screen, ClickIdentifier click) {
        eventLogger.log(new ScreenEvent("click", screen, click.getIdentifier(), null));
    }

    public void logError(ScreenIdentifier screen, ErrorTypeIdentifier error, String extra) {
        eventLogger.log(new ScreenEvent("error", screen, error.getIdentifier(), extra));
    }
}
