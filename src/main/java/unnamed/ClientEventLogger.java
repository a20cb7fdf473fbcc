package unnamed;

import com.spotify.mobile.android.util.ClientEvent;
import com.spotify.music.libs.viewuri.ViewUri;

/** Logs client events of the upsell screens with their view URI into the app's event log. */
public class ClientEventLogger {

    private final EventLogger4 sink;

    public ClientEventLogger() {
        this(new EventLogger4());
    }

    public ClientEventLogger(EventLogger4 sink) {
        this.sink = sink;
    }

    public void log(ViewUri viewUri, ClientEvent event) {
        sink.log(viewUri, event);
    }
}
