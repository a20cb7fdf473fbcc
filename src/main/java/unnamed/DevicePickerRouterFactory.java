/*
 * Builds a new DevicePickerRouter on every get from the context and the fragment container id that
 * its providers supply. showEducation later puts its page into that container.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Provides a new router of the device picker on the graph's activity. */
public final class DevicePickerRouterFactory implements Factory<DevicePickerRouter> {
    private final Provider<Context> contextProvider;
    private final Provider<Integer> containerIdProvider;

    private DevicePickerRouterFactory(Provider<Context> contextProvider, Provider<Integer> containerIdProvider) {
        this.contextProvider = contextProvider;
        this.containerIdProvider = containerIdProvider;
    }

    public static Factory<DevicePickerRouter> create(Provider<Context> contextProvider,
            Provider<Integer> containerIdProvider) {
        return new DevicePickerRouterFactory(contextProvider, containerIdProvider);
    }

    @Override
    public DevicePickerRouter get() {
        // The container id is unboxed here, so a provider that returns null throws
        // NullPointerException.
        return new DevicePickerRouter(contextProvider.get(), containerIdProvider.get());
    }
}
