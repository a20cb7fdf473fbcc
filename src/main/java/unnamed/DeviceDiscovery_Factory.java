package unnamed;

import com.spotify.mobile.android.connect.ConnectManager;

import dagger.internal.Factory;

/** Provides the app's connect service, which discovers the devices of the local network. */
public final class DeviceDiscovery_Factory implements Factory<ConnectManager> {
    private static final DeviceDiscovery_Factory INSTANCE = new DeviceDiscovery_Factory();

    public static Factory<ConnectManager> create() {
        return INSTANCE;
    }

    @Override
    public ConnectManager get() {
        return ServiceLocator.get(ConnectManager.class);
    }
}
