package unnamed;

import android.content.Context;

import com.spotify.mobile.android.util.ClientEvent;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;

/** Logs the device picker's events (shown, left, device chosen) into the app's event log. */
public class ConnectStateLogger {
    static final ViewUri VIEW_URI = ViewUris.CONNECT_DEVICE_PICKER;

    private final Context context;
    private final ClientEventLogger logger;

    public ConnectStateLogger(Context context) {
        this(context, new ClientEventLogger());
    }

    ConnectStateLogger(Context context, ClientEventLogger logger) {
        this.context = context;
        this.logger = logger;
    }

    public void log(ClientEvent.SubEvent subEvent) {
        logger.log(VIEW_URI, new ClientEvent(ClientEvent.Event.DEVICE_CONNECT, subEvent));
    }

    /** A device was chosen: playback moves to it (or back to this phone). */
    public void logDeviceChosen(ConnectDevice device) {
        ClientEvent event = new ClientEvent(device.isSelf() ? ClientEvent.Event.DEVICE_DISCONNECT
                : ClientEvent.Event.DEVICE_CONNECT);
        event.addParameter("device", device.getIdentifier());
        logger.log(VIEW_URI, event);
    }
}
