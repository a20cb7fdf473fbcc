package unnamed;

import dagger.internal.Factory;

/** Provides the event log the device picker logger writes to (the app's). */
public final class DevicePickerLoggerConfig_Factory implements Factory<ClientEventLogger> {
    private static final DevicePickerLoggerConfig_Factory INSTANCE = new DevicePickerLoggerConfig_Factory();

    public static Factory<ClientEventLogger> create() {
        return INSTANCE;
    }

    @Override
    public ClientEventLogger get() {
        return new ClientEventLogger();
    }
}
