/*
 * Builds a new DevicePickerLogger on every get from the context and client event logger that its
 * two providers supply at that moment. Nothing is cached, so two get calls return two separate
 * loggers.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Provides a new device picker logger for the graph's context. */
public final class DevicePickerLogger_Factory implements Factory<DevicePickerLogger> {
    private final Provider<Context> contextProvider;
    private final Provider<ClientEventLogger> loggerProvider;

    private DevicePickerLogger_Factory(Provider<Context> contextProvider, Provider<ClientEventLogger> loggerProvider) {
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
    }

    public static Factory<DevicePickerLogger> create(Provider<Context> contextProvider,
            Provider<ClientEventLogger> loggerProvider) {
        return new DevicePickerLogger_Factory(contextProvider, loggerProvider);
    }

    @Override
    public DevicePickerLogger get() {
        // The context provider is called before the logger provider.
        return new DevicePickerLogger(contextProvider.get(), loggerProvider.get());
    }
}
