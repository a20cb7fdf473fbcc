package unnamed;

import dagger.internal.Factory;

/** Provides the mapping of the core's device list to the picker's devices. */
public final class ConnectStateDependencies implements Factory<RemoteDevicesMapper> {
    private static final ConnectStateDependencies INSTANCE = new ConnectStateDependencies();

    public static Factory<RemoteDevicesMapper> create() {
        return INSTANCE;
    }

    @Override
    public RemoteDevicesMapper get() {
        return new RemoteDevicesMapper();
    }
}
