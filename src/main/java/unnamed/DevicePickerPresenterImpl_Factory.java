package unnamed;

import com.spotify.android.flags.Flags;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Provides the selection presenter of the device picker on the picker's connection to the connect
 * service. The logger, flags, device monitor and discovery reach the picker through the fragment.
 */
public final class DevicePickerPresenterImpl_Factory implements Factory<DevicePickerPresenterImpl> {
    private final Provider<DevicePickerView> viewProvider;
    private final Provider<CurationNavigator> navigatorProvider;
    private DevicePickerPresenterImpl presenter;

    private DevicePickerPresenterImpl_Factory(Provider<DevicePickerView> viewProvider,
            Provider<CurationNavigator> navigatorProvider) {
        this.viewProvider = viewProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static Factory<DevicePickerPresenterImpl> create(Provider<DevicePickerView> viewProvider,
            Provider<CurationNavigator> navigatorProvider, Provider<DevicePickerLogger> loggerProvider,
            Provider<Flags> flagsProvider, Provider<DeviceMonitor> monitorProvider,
            Provider<ConnectInstrumentation> instrumentationProvider) {
        return new DevicePickerPresenterImpl_Factory(viewProvider, navigatorProvider);
    }

    /** One presenter per factory: the fragment gets it as its presenter and as its actions. */
    @Override
    public synchronized DevicePickerPresenterImpl get() {
        if (presenter == null) {
            presenter = new DevicePickerPresenterImpl(navigatorProvider.get(), viewProvider.get());
        }
        return presenter;
    }
}
