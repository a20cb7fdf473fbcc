package com.spotify.mobile.android.connect;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.android.Cosmos;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.cosmos.router.Router;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.spotify.mobile.android.connect.discovery.DiscoveryTechnology;
import com.spotify.mobile.android.connect.model.DeviceState;
import com.spotify.mobile.android.connect.model.DiscoveredDevice;
import com.spotify.mobile.android.connect.model.DeviceType;
import com.spotify.mobile.android.connect.model.GaiaDevice;
import com.spotify.mobile.android.connect.model.GaiaDeviceCapability;
import com.spotify.mobile.android.connect.model.GaiaDeviceIncarnation;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import unnamed.DeviceDiscoverer;

/**
 * The Connect device manager: which devices can play, which one plays now, its volume and the
 * state of the connection. It keeps the core's Connect state (sp://gaia/v1) through the cosmos
 * router: it subscribes to it when made, and transfers, volume changes and disconnects are
 * requests to the core, whose answer comes back through that subscription. Devices that the app
 * finds on the local network itself (its discoverers: Cast, SmartView) are told to the core, which
 * lists them with its own; moving playback to one selects it on its discoverer.
 */
public class ConnectManager {

    static final String GAIA_URI = "sp://gaia/v1";

    /** The state of the connection to a playing device. */
    public enum ConnectState {
        /** No remote device can be reached. */
        NOT_AVAILABLE,
        /** Remote devices can be reached; playback is local. */
        AVAILABLE,
        CONNECTING,
        CONNECTED,
        /** Playing on a remote device. */
        CONNECTED_REMOTE
    }

    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final BehaviorSubject<List<GaiaDevice>> devices =
            BehaviorSubject.create(Collections.<GaiaDevice>emptyList());
    private final BehaviorSubject<GaiaDevice> activeDevice = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> active = BehaviorSubject.create(Boolean.FALSE);
    private final BehaviorSubject<Float> volume = BehaviorSubject.create(1f);
    private volatile ConnectState state = ConnectState.NOT_AVAILABLE;
    private final Router router;
    private Router.Handle subscription;
    private final List<DeviceDiscoverer> discoverers = new ArrayList<DeviceDiscoverer>();

    public ConnectManager() {
        this(Cosmos.getRouter(null));
    }

    public ConnectManager(Router router, DeviceDiscoverer... localDiscoverers) {
        this.router = router;
        for (DeviceDiscoverer discoverer : localDiscoverers) {
            discoverers.add(discoverer);
            discoverer.setListener(new DeviceDiscoverer.Listener() {
                @Override
                public void onDeviceFound(DeviceDiscoverer source, DiscoveredDevice device) {
                    ObjectNode body = MAPPER.createObjectNode();
                    body.put("identifier", device.getIdentifier());
                    body.put("name", device.getName());
                    body.put("type", source.getTechnology() == DiscoveryTechnology.CAST ? "CAST_VIDEO" : "TV");
                    post(GAIA_URI + "/discovered", body.toString());
                }

                @Override
                public void onDeviceGone(DeviceDiscoverer source, String identifier) {
                    router.resolve(new Request(Request.DELETE, GAIA_URI + "/discovered/" + android.net.Uri.encode(identifier)),
                            IGNORE);
                }
            });
        }
        subscription = router.resolve(new Request(Request.SUB, GAIA_URI), new Router.Callback() {
            @Override
            public void onResponse(Response response) {
                if (response.isSuccess()) {
                    update(response.getBody());
                }
            }

            @Override
            public void onError(Throwable error) {
            }
        });
    }

    /** Takes in one answer of the core's Connect state. */
    final void update(byte[] body) {
        JsonNode root;
        try {
            root = MAPPER.readTree(body);
        } catch (Exception e) {
            return;
        }
        List<GaiaDevice> list = new ArrayList<GaiaDevice>();
        GaiaDevice current = null;
        for (JsonNode node : root.path("devices")) {
            GaiaDevice device = toDevice(node);
            list.add(device);
            if (device.isActive()) {
                current = device;
            }
        }
        float newVolume = (float) root.path("volume").asDouble(1.0);
        boolean remote = current != null && !current.isSelf();
        boolean others = false;
        for (GaiaDevice device : list) {
            others |= !device.isSelf();
        }
        state = remote ? ConnectState.CONNECTED : (others ? ConnectState.AVAILABLE : ConnectState.NOT_AVAILABLE);
        volume.onNext(newVolume);
        devices.onNext(Collections.unmodifiableList(list));
        if (current != null) {
            activeDevice.onNext(current);
        }
        active.onNext(remote);
    }

    private static GaiaDevice toDevice(JsonNode node) {
        DeviceType type;
        try {
            type = DeviceType.GaiaTypes.valueOf(node.path("type").asText("UNKNOWN"));
        } catch (IllegalArgumentException e) {
            type = DeviceType.GaiaTypes.UNKNOWN;
        }
        String name = node.path("name").asText("");
        return new GaiaDevice(true, node.path("is_self").asBoolean(), false, false, true, false,
                node.path("is_active").asBoolean(), false, false, true, true, node.path("volume").asInt(100),
                "UNKNOWN", "UNKNOWN", name, name, node.path("identifier").asText(),
                DeviceState.GaiaDeviceState.LOGGED_IN, type, Collections.<GaiaDeviceIncarnation>emptyList(),
                "", "", false, Collections.singletonList(GaiaDeviceCapability.VOLUME_CONTROL));
    }

    private static final Router.Callback IGNORE = new Router.Callback() {
        @Override
        public void onResponse(Response response) {
        }

        @Override
        public void onError(Throwable error) {
        }
    };

    private boolean post(String uri, String json) {
        final boolean[] ok = new boolean[1];
        Request request = new Request(Request.POST, uri);
        if (json != null) {
            request.setBody(json.getBytes(UTF8));
        }
        router.resolve(request, new Router.Callback() {
            @Override
            public void onResponse(Response response) {
                ok[0] = response.isSuccess();
            }

            @Override
            public void onError(Throwable error) {
            }
        });
        return ok[0];
    }

    public ConnectState getConnectState() {
        return state;
    }

    /** Whether a remote device is playing. */
    public boolean isActive() {
        return active.getValue();
    }

    public Observable<Boolean> observeActive() {
        return active.distinctUntilChanged();
    }

    /** The device playing now (this device when nothing remote plays), and each later one. */
    public Observable<GaiaDevice> activeDevice() {
        return activeDevice.distinctUntilChanged();
    }

    /** The device playing now; null before the core has answered. */
    public GaiaDevice getActiveDevice() {
        return activeDevice.getValue();
    }

    public Observable<GaiaDevice> observeActiveDevice() {
        return activeDevice.asObservable();
    }

    /** The devices that can play, this device first. */
    public Observable<List<GaiaDevice>> getDevices() {
        return devices.asObservable();
    }

    public float getVolume() {
        return volume.getValue();
    }

    public Observable<Float> observeVolume() {
        return volume.distinctUntilChanged();
    }

    /** Sets the volume of the playing device (0 to 1); a device found here also hears it itself. */
    public void setRemoteVolume(float value) {
        GaiaDevice playing = getActiveDevice();
        DeviceDiscoverer discoverer = playing != null ? discovererOf(playing.getIdentifier()) : null;
        if (discoverer != null) {
            discoverer.adjustVolume(Math.max(0f, Math.min(1f, value)));
        }
        post(GAIA_URI + "/volume", "{\"volume\":" + Math.max(0f, Math.min(1f, value)) + "}");
    }

    /** The discoverer that found the device; null for the core's own devices. */
    private DeviceDiscoverer discovererOf(String identifier) {
        for (DeviceDiscoverer discoverer : discoverers) {
            if (discoverer.supportsDevice(identifier)) {
                return discoverer;
            }
        }
        return null;
    }

    /** Searches the local network (each discoverer) and asks the core for its devices again. */
    public void startDiscovery() {
        for (DeviceDiscoverer discoverer : discoverers) {
            discoverer.startDiscovery();
        }
        router.resolve(new Request(Request.GET, GAIA_URI), new Router.Callback() {
            @Override
            public void onResponse(Response response) {
                if (response.isSuccess()) {
                    update(response.getBody());
                }
            }

            @Override
            public void onError(Throwable error) {
            }
        });
    }

    public void refresh() {
        startDiscovery();
    }

    /**
     * Moves playback to the device; returns false when the core does not know it.
     */
    public boolean transferToDevice(String deviceIdentifier) {
        if (deviceIdentifier == null || deviceIdentifier.isEmpty()) {
            return false;
        }
        state = ConnectState.CONNECTING;
        boolean ok = post(GAIA_URI + "/transfer/" + android.net.Uri.encode(deviceIdentifier), null);
        if (!ok) {
            startDiscovery();
        } else {
            // The discoverer that found the device opens its session (another one's ends).
            for (DeviceDiscoverer discoverer : discoverers) {
                if (discoverer.supportsDevice(deviceIdentifier)) {
                    discoverer.select(deviceIdentifier);
                } else {
                    discoverer.reset();
                }
            }
        }
        return ok;
    }

    /** Moves playback to the device with this attach id (the device's identifier). */
    public boolean transferTo(String attachId) {
        return transferToDevice(attachId);
    }

    /** Moves playback back to this device. */
    public void disconnect() {
        for (DeviceDiscoverer discoverer : discoverers) {
            discoverer.reset();
        }
        post(GAIA_URI + "/disconnect", null);
    }

    /** Stops following the core's state. */
    public void release() {
        if (subscription != null) {
            subscription.cancel();
            subscription = null;
        }
        for (DeviceDiscoverer discoverer : discoverers) {
            discoverer.stopDiscovery();
        }
    }
}
