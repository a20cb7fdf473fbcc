package unnamed;

import com.spotify.music.libs.viewuri.ViewUri;

/**
 * What every voice screen shares: the screen's language, the page the voice screens log under
 * and the voice event log.
 */
public class VoiceConfig {
    /** The link of the voice screen (the app's own scheme, see ViewUri). */
    public static final String PAGE = "voice-assistant";

    private final EventLogger3 eventLogger;
    private final String language;

    public VoiceConfig(EventLogger3 eventLogger, String language) {
        this.eventLogger = eventLogger;
        this.language = language;
    }

    public String getViewUri() {
        return ViewUri.SCHEME + PAGE;
    }

    /** Logs a voice interaction (an action and its value) on the voice screen, in its language. */
    public void log(String action, String value) {
        eventLogger.log(new VoiceEvent(getViewUri(), language, action, value));
    }

    /** An event of the voice screens: what happened (action, value), where and in which language. */
    static final class VoiceEvent extends Event2 {
        VoiceEvent(String viewUri, String language, String action, String value) {
            super("voice");
            putParameter("view_uri", viewUri);
            putParameter("language", language);
            putParameter("action", action);
            putParameter("value", value);
            putParameter("timestamp", Clock.now());
        }
    }
}
