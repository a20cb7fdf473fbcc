package unnamed;

import com.spotify.mobile.android.util.ClientEvent;

/** Builds the client events that list pages log when an item is opened. */
public final class ClientEvents {

    private ClientEvents() {
    }

    /**
     * An "opened item" event: the list's layout (for example "flat"), what was opened and its
     * position in the list.
     */
    public static ClientEvent create(String layout, ClientEvent.SubEvent subEvent, String uri, Long position) {
        ClientEvent event = new ClientEvent(ClientEvent.Event.P, subEvent);
        event.addParameter("layout", layout);
        event.addParameter("uri", uri);
        event.addParameter("position", String.valueOf(position));
        return event;
    }
}
