/*
 * Provides the device picker's ConnectInstrumentationImpl. create() stores the logger and monitor
 * providers, and each get() pulls one of each. startDiscovery() on the result then logs the event
 * first and only after that starts the monitor's discovery.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Provides a new logged discovery of the device picker. */
public final class ConnectInstrumentationImpl_Factory implements Factory<ConnectInstrumentationImpl> {
    private final Provider<ConnectStateLogger> loggerProvider;
    private final Provider<DeviceMonitor> monitorProvider;

    private ConnectInstrumentationImpl_Factory(Provider<ConnectStateLogger> loggerProvider,
            Provider<DeviceMonitor> monitorProvider) {
        this.loggerProvider = loggerProvider;
        this.monitorProvider = monitorProvider;
    }

    public static Factory<ConnectInstrumentationImpl> create(Provider<ConnectStateLogger> loggerProvider,
            Provider<DeviceMonitor> monitorProvider) {
        return new ConnectInstrumentationImpl_Factory(loggerProvider, monitorProvider);
    }

    @Override
    public ConnectInstrumentationImpl get() {
        // The logger comes first in the constructor, so swapping the providers would not compile;
        // both must come from the same graph to log the discovery they start.
        return new ConnectInstrumentationImpl(loggerProvider.get(), monitorProvider.get());
    }
}
