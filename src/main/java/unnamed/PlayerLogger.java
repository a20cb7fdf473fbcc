package unnamed;

import com.spotify.mobile.android.util.ClientEvent;
import com.spotify.music.libs.viewuri.ViewUris;

/** Logs what the user does on the full-screen now playing screen (seek, skip, open, ...). */
public class PlayerLogger {
    private final EventLogger4 eventLogger;

    public PlayerLogger(EventLogger4 eventLogger) {
        this.eventLogger = eventLogger;
    }

    public void log(ClientEvent event) {
        if (this.eventLogger != null) {
            this.eventLogger.log(ViewUris.NOW_PLAYING, event);
        }
    }
}
