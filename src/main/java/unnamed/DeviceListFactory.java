package unnamed;

import java.util.Collections;
import java.util.List;

import dagger.internal.Factory;

/** Provides the Bluetooth device list the picker falls back to when Bluetooth can't be read (none). */
public final class DeviceListFactory implements Factory<List<LocalConnectDevice>> {
    private static final DeviceListFactory INSTANCE = new DeviceListFactory();

    public static Factory<List<LocalConnectDevice>> create() {
        return INSTANCE;
    }

    @Override
    public List<LocalConnectDevice> get() {
        return Collections.emptyList();
    }
}
