package unnamed;

import com.spotify.mobile.android.util.ClientEvent;

/**
 * Builds the local-files client events: where the user came from (the source, e.g. "favorites"),
 * what they did (the sub event) and, where given, the uri acted on and its context.
 */
public final class ClientEventFactory {
    private ClientEventFactory() {
    }

    public static ClientEvent create(String source, ClientEvent.SubEvent subEvent, String uri, String contextUri) {
        ClientEvent event = new ClientEvent(ClientEvent.Event.LOCAL_FILES, subEvent).addParameter("source", source);
        if (uri != null) {
            event.addParameter("uri", uri);
        }
        if (contextUri != null) {
            event.addParameter("context_uri", contextUri);
        }
        return event;
    }
}
