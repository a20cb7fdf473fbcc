/*
 * Keeps one Cast session at a time in three fields: apiClient, session and selectedId.
 * onDeviceSelected always ends the old session, then builds a new GoogleApiClient and CastClient,
 * stores them and connects. The connect and launch callbacks act only while apiClient is still the
 * client they were made for, so an older client's late callback cannot touch a newer session.
 * endSession clears all three fields before disconnecting, and the volume and selection queries
 * read those fields.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.connect.discovery.DiscoveryTechnology;
import com.spotify.mobile.android.connect.model.DiscoveredDevice;

/**
 * The Cast technology of the connect service: CastDiscoveryManager finds the cast devices that
 * can run the receiver application; selecting one (playback moved to it) opens a session on it:
 * the Cast API client connects to the device, launches the receiver application and hands the
 * media channel's messages to a CastSessionController. The volume of the playing cast device is
 * set through the Cast API.
 */
public final class CastDiscovery extends DeviceDiscoverer implements CastDiscoveryListener {
    /** The receiver application the devices run: the Cast SDK's default media receiver. */
    public static final String RECEIVER_APPLICATION_ID = "CC1AD845";
    /**
     * The manager reports back through this object's CastDiscoveryListener methods, so discovered
     * devices and route selections arrive here.
     */
    private final CastDiscoveryManager manager;
    private final String applicationId;
    /**
     * Set when a device is selected and cleared by endSession; isDeviceSelected and isDeviceActive
     * compare against it.
     */
    private String selectedId;
    /** The open session's API client and controller; null while no cast device is selected. */
    GoogleApiClient apiClient;
    CastSessionController session;

    public CastDiscovery(Context context, String appName, String applicationId) {
        super(context, appName);
        this.applicationId = applicationId;
        this.manager = new CastDiscoveryManager(context, applicationId, this);
    }

    @Override
    public void startDiscovery() {
        // Guards against starting the manager twice when discovery is already running.
        if (!isStarted()) {
            super.startDiscovery();
            manager.start();
        }
    }

    @Override
    public void stopDiscovery() {
        // Unlike startDiscovery there is no guard, so the manager is stopped even if discovery
        // never started.
        manager.stop();
        super.stopDiscovery();
    }

    @Override
    public void onDeviceDiscovered(DiscoveredDevice device) {
        addDiscoveredDevice(device);
    }

    @Override
    public void onDeviceLost(DiscoveredDevice device) {
        removeDiscoveredDevice(device.getIdentifier());
    }

    /** The router selected a cast device (or none): the session follows it. */
    @Override
    public void onDeviceSelected(CastDevice device) {
        // Ending the old session first disconnects its client and replaces apiClient, so that
        // client's pending callbacks fail their apiClient == client checks; a null device leaves
        // no session at all.
        endSession();
        if (device == null) {
            return;
        }
        selectedId = device.getDeviceId();
        final GoogleApiClient client = new GoogleApiClient(context);
        final CastSessionController controller = new CastSessionController();
        CastListener listener = new CastListener() {
            @Override
            public void onDisconnected(int cause) {
                Logger.debug("Cast device disconnected (%d)", cause);
            }
        };
        ConnectionCallbacks callbacks = new ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle connectionHint) {
                // Launching waits for the connection, because launchApplication needs a connected
                // client.
                launch(client, controller);
            }

            @Override
            public void onConnectionSuspended(int cause) {
            }
        };
        ConnectionFailedListener failed = new ConnectionFailedListener() {
            @Override
            public void onConnectionFailed(ConnectionResult result) {
                Logger.debug("Cannot connect to the cast device: %s", result);
                // Only the current client may end the session; a failure from a replaced client
                // must not end the newer one.
                if (apiClient == client) {
                    endSession();
                }
            }
        };
        // The client is built with the main looper, the device and the listener above.
        CastClient castClient = (CastClient) Cast.API.getClientBuilder().buildClient(context, Looper.getMainLooper(),
                new ClientSettings(null), new CastOptions(new CastOptionsBuilder(device, listener), (byte) 0),
                callbacks, failed);
        // Registering under CastClientKey lets endSession find the CastClient again through
        // getClient.
        client.putClient(CastClientKey.KEY, castClient);
        // Both fields are set before connect, so the callbacks already see this client as current.
        apiClient = client;
        session = controller;
        castClient.connect();
    }

    /** The device is connected: the receiver application is launched and its media channel heard. */
    void launch(final GoogleApiClient client, final CastSessionController controller) {
        Cast.CLIENT_API.launchApplication(client, applicationId, null).setResultCallback(new ResultCallback3() {
            @Override
            public void onResult(Result2 result) {
                // A non-zero status code, or a client replaced while the launch ran, stops here; a
                // stale client is logged but its session is left alone.
                if (result.getStatus().getStatusCode() != 0 || apiClient != client) {
                    Logger.debug("Cast application not launched: %s", result.getStatus());
                    if (apiClient == client) {
                        endSession();
                    }
                    return;
                }
                try {
                    // The controller becomes the receiver of this client's media-namespace
                    // messages; if this fails the session stays open, only deaf to media messages.
                    Cast.CLIENT_API.setMessageReceivedCallback(client, CastClient2.NAMESPACE, controller);
                } catch (Exception e) {
                    Logger.debug("Cannot hear the media channel: %s", e.getMessage());
                }
            }
        });
    }

    private void endSession() {
        // The fields are cleared before disconnecting, so callbacks from this client see it as
        // stale; a second call finds apiClient null and does nothing.
        GoogleApiClient client = apiClient;
        apiClient = null;
        session = null;
        selectedId = null;
        if (client != null) {
            CastClient castClient = client.getClient(CastClientKey.KEY);
            if (castClient != null) {
                castClient.disconnect();
            }
            client.disconnect();
        }
    }

    @Override
    public void addDevice(String ssid, DeviceProperties customProperties) {
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        // Enabling does nothing; discovery resumes only through startDiscovery.
        if (!isEnabled) {
            stopDiscovery();
        }
    }

    /** Sets the selected device's volume; false without an open session. */
    @Override
    public boolean adjustVolume(float volume) {
        // Read once so the null check and the call use the same client.
        GoogleApiClient client = apiClient;
        if (client == null) {
            return false;
        }
        try {
            // Any exception from the API is logged and reported as false rather than thrown.
            Cast.CLIENT_API.setVolume(client, volume);
            return true;
        } catch (Exception e) {
            Logger.debug("Cannot set the cast volume: %s", e.getMessage());
            return false;
        }
    }

    @Override
    public void removeDevice(String ssid, DeviceProperties customProperties) {
    }

    @Override
    public void onDeviceLost(String ssid) {
        // Removes by the same identifier that onDeviceLost(DiscoveredDevice) reads through
        // getIdentifier.
        removeDiscoveredDevice(ssid);
    }

    @Override
    public boolean supportsDevice(String ssid) {
        return hasDevice(ssid);
    }

    @Override
    public DiscoveryTechnology getTechnology() {
        return DiscoveryTechnology.CAST;
    }

    @Override
    public boolean isDeviceActive(String ssid) {
        // True as soon as onDeviceSelected has started connecting, not only after the application
        // launched.
        return ssid != null && ssid.equals(selectedId) && apiClient != null;
    }

    @Override
    public void reset() {
        // Only the session ends; discovery keeps running.
        endSession();
    }

    @Override
    public boolean isDeviceSelected(String deviceId) {
        return deviceId != null && deviceId.equals(selectedId);
    }

    @Override
    public FlagKey getSource() {
        return FlagKeys.CAST;
    }

    /** Selects the device's route, which opens the session on it. */
    @Override
    public void select(String ssid) {
        // On success the session opens later through onDeviceSelected; a failed selection ends the
        // current session.
        if (!manager.selectRoute(ssid)) {
            endSession();
        }
    }

    @Override
    public float getVolume() {
        GoogleApiClient client = apiClient;
        if (client == null) {
            return 0;
        }
        try {
            // An IllegalStateException yields 0; any other exception reaches the caller.
            return (float) Cast.CLIENT_API.getVolume(client);
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    @Override
    public boolean isRemoteControllable() {
        return true;
    }

    @Override
    public boolean isLocal() {
        return false;
    }
}
