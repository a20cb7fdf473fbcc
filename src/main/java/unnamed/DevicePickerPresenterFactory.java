package unnamed;

import com.spotify.android.flags.Flags;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;

/** Provides a new presenter of the device picker, bound to its screen, router and device controller. */
public final class DevicePickerPresenterFactory implements Factory<DevicePickerPresenterHolder> {
    private final Provider<DevicePickerView> viewProvider;
    private final Provider<?> lifecycleProvider;
    private final Provider<DevicePickerRouter> routerProvider;
    private final Provider<ConnectDeviceController> controllerProvider;
    private final Provider<ConnectDependencies> dependenciesProvider;
    private DevicePickerPresenterHolder presenter;

    private DevicePickerPresenterFactory(Provider<DevicePickerView> viewProvider, Provider<?> lifecycleProvider,
            Provider<DevicePickerRouter> routerProvider, Provider<ConnectDeviceController> controllerProvider,
            Provider<ConnectDependencies> dependenciesProvider) {
        this.viewProvider = viewProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.routerProvider = routerProvider;
        this.controllerProvider = controllerProvider;
        this.dependenciesProvider = dependenciesProvider;
    }

    /** The flags reach the presenter through the device controller; the device list model switches Bluetooth audio. */
    public static Factory<DevicePickerPresenterHolder> create(Provider<DevicePickerView> viewProvider,
            Provider<?> lifecycleProvider, Provider<DevicePickerRouter> routerProvider, Provider<Flags> flagsProvider,
            Provider<ConnectDependencies> dependenciesProvider, Provider<ConnectDeviceController> controllerProvider) {
        return new DevicePickerPresenterFactory(viewProvider, lifecycleProvider, routerProvider, controllerProvider,
                dependenciesProvider);
    }

    /**
     * One presenter per factory (that is, per fragment graph): the fragment gets it both as its
     * presenter and as its actions, so the device chosen through the one is moved to by the other.
     */
    @Override
    public synchronized DevicePickerPresenterHolder get() {
        if (presenter == null) {
            ConnectDependencies dependencies = dependenciesProvider.get();
            presenter = new DevicePickerPresenterHolder(viewProvider.get(), (Observable<?>) lifecycleProvider.get(),
                    routerProvider.get(), controllerProvider.get(),
                    dependencies instanceof DeviceListModel ? (DeviceListModel) dependencies : null);
        }
        return presenter;
    }
}
