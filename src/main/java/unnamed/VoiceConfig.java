package unnamed;

import com.spotify.music.libs.viewuri.ViewUri;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

/**
 * What every voice screen shares: the language to listen for, the page the voice screens log
 * under, whether the account plays on demand (premium) and the voice event log.
 */
public class VoiceConfig {
    /** The link of the voice screen (the app's own scheme, see ViewUri). */
    public static final String PAGE = "voice-assistant";

    private final EventLogger3 eventLogger;
    private final ProductStateHolder productState;
    private final String language;

    public VoiceConfig(EventLogger3 eventLogger, ProductStateHolder productState, String language) {
        this.eventLogger = eventLogger;
        this.productState = productState;
        this.language = language;
    }

    /** The language the recognizer listens for (the screen's language). */
    public String getLanguage() {
        return language;
    }

    public String getViewUri() {
        return ViewUri.SCHEME + PAGE;
    }

    /** Whether the account plays what is asked for on demand (a premium account). */
    public Observable<Boolean> isOnDemand() {
        return productState.values().map(new Func1<Map<String, String>, Boolean>() {
            @Override
            public Boolean call(Map<String, String> values) {
                return "premium".equals(values.get("type"));
            }
        });
    }

    /** Logs a voice interaction (an action and its value) on the voice screen. */
    public void log(String action, String value) {
        eventLogger.log(new InteractionEvent(null, getViewUri(), null, "voice", action, value));
    }
}
