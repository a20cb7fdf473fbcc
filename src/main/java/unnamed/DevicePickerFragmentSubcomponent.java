/*
 * Builds the providers for one DevicePickerFragment and injects its logger, presenter and actions.
 * The fragment bound by the builder acts both as the view and as the Fragment that flags are
 * derived from. Bluetooth, connect-state and device-list providers feed a device controller. That
 * controller, together with the view, lifecycle, router and flags, feeds the presenter holder.
 * Context, host activity, application component and connect manager come from the package-visible
 * fields of the parent DevicePickerActivityComponent.
 */
package unnamed;

import android.app.Activity;
import android.bluetooth.BluetoothA2dp;
import android.support.v4.app.Fragment;

import com.google.common.base.Optional;
import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.connect.RxBluetoothAdapterManager;
import com.spotify.mobile.android.spotlets.connect.DevicePickerPresenter;
import javax.inject.Provider;
import rx.Observable;
import dagger.MembersInjector;

final class DevicePickerFragmentSubcomponent implements FragmentComponent {
    /**
     * True when assertions are not enabled for the ApplicationComponent class; in that case the
     * builder null check below is skipped.
     */
    private static boolean assertionsDisabled;
    private Provider<ConnectStateLogger> connectStateLoggerProvider;
    private Provider<DevicePickerFragment> devicePickerFragmentProvider;
    private Provider<DevicePickerView> devicePickerViewProvider;
    private Provider<Activity> activityProvider;
    private Provider rxLifecycleProvider;
    private Provider<DevicePickerRouter> routerProvider;
    private Provider<Fragment> fragmentProvider;
    private Provider<Flags> flagsProvider;
    private Provider<Observable<Optional<BluetoothA2dp>>> bluetoothA2dpProvider;
    private Provider<RxBluetoothAdapterManager> bluetoothAdapterManagerProvider;
    private Provider<Observable<ConnectStateModel>> connectStateModelProvider;
    private Provider<Observable<ConnectionState>> playbackStateProvider;
    private Provider<DeviceListModel> deviceListModelProvider;
    private Provider<ConnectDependencies> connectDependenciesProvider;
    private Provider<ConnectDeviceControllerImpl> connectDeviceControllerImplProvider;
    private Provider<ConnectDeviceController> connectDeviceControllerProvider;
    private Provider<DevicePickerPresenterHolder> presenterHolderProvider;
    private Provider<DevicePickerPresenter> presenterProvider;
    private Provider<DevicePickerActions> devicePickerActionsProvider;
    private MembersInjector<DevicePickerFragment> fragmentInjector;
    private DevicePickerActivityComponent activityComponent;

    static {
        boolean disabled;
        if (!ApplicationComponent.class.desiredAssertionStatus()) {
            disabled = true;
        } else {
            disabled = false;
        }
        assertionsDisabled = disabled;
    }

    /**
     * When this is created through DevicePickerFragmentSubcomponentBuilder.build, the builder's
     * fragment is already known to be non-null. Fields are assigned in dependency order, as each
     * create call reads the earlier fields.
     */
    private DevicePickerFragmentSubcomponent(DevicePickerActivityComponent devicePickerActivityComponent, DevicePickerFragmentSubcomponentBuilder devicePickerFragmentSubcomponentBuilder) {
        this.activityComponent = devicePickerActivityComponent;
        if (!assertionsDisabled && devicePickerFragmentSubcomponentBuilder == null) {
            throw new AssertionError();
        }
        // The connect-state logger needs only the parent's context.
        this.connectStateLoggerProvider = ConnectStateLoggerFactory.create(this.activityComponent.contextProvider);
        // Wraps the bound fragment instance. The same provider is then reused as DevicePickerView
        // and as Fragment through unchecked casts, so the fragment itself serves as the view.
        this.devicePickerFragmentProvider = InstanceProviders.create(devicePickerFragmentSubcomponentBuilder.devicePickerFragment);
        this.devicePickerViewProvider = (Provider<DevicePickerView>) (Provider) this.devicePickerFragmentProvider;
        this.activityProvider = (Provider<Activity>) (Provider) this.activityComponent.hostActivityProvider;
        // The lifecycle is derived from the parent's host activity, not from the fragment.
        this.rxLifecycleProvider = RxLifecycleFactory.create(this.activityProvider);
        this.routerProvider = DevicePickerRouterFactory.create(this.activityComponent.contextProvider, DevicePickerRouterDependencies.create());
        this.fragmentProvider = (Provider<Fragment>) (Provider) this.devicePickerFragmentProvider;
        // Flags are derived from the fragment and wrapped in Providers.scoped.
        this.flagsProvider = Providers.scoped(FlagsFactory.create(this.fragmentProvider));
        this.bluetoothA2dpProvider = BluetoothA2dpProviderFactory.create(ApplicationComponent.bluetoothA2dpDependency(this.activityComponent.applicationComponent));
        // Combines the context, the application's Bluetooth adapter dependency, the A2DP
        // observable provider and BluetoothProfileProvider.
        this.bluetoothAdapterManagerProvider = RxBluetoothAdapterManagerFactory.create(this.activityComponent.contextProvider, ApplicationComponent.bluetoothAdapterDependency(this.activityComponent.applicationComponent), this.bluetoothA2dpProvider, BluetoothProfileProvider.create());
        // Wrapped in Providers.scoped and passed both to playbackStateProvider and to the device
        // list model, so both read through the same provider object.
        this.connectStateModelProvider = Providers.scoped(ConnectStateFactoryHelper.create(this.activityComponent.contextProvider, ConnectStateDependencies.create()));
        this.playbackStateProvider = ConnectStateFactory.create(this.connectStateModelProvider);
        this.deviceListModelProvider = DeviceListModelFactory.create(DeviceListFactory.create(), this.bluetoothAdapterManagerProvider, this.playbackStateProvider, this.connectStateModelProvider);
        // The device list model provider is reused as ConnectDependencies and passed both to the
        // controller and to the presenter.
        this.connectDependenciesProvider = (Provider<ConnectDependencies>) (Provider) this.deviceListModelProvider;
        // Uses the parent's connect manager provider, which is the last field the parent sets.
        this.connectDeviceControllerImplProvider = ConnectDeviceControllerFactory.create(this.activityComponent.connectManagerProvider, this.connectDependenciesProvider);
        this.connectDeviceControllerProvider = (Provider<ConnectDeviceController>) (Provider) this.connectDeviceControllerImplProvider;
        // The presenter holder takes six providers. The provider it produces is then viewed,
        // through unchecked casts, both as DevicePickerPresenter and as DevicePickerActions.
        this.presenterHolderProvider = DevicePickerPresenterFactory.create(this.devicePickerViewProvider, this.rxLifecycleProvider, this.routerProvider, this.flagsProvider, this.connectDependenciesProvider, this.connectDeviceControllerProvider);
        this.presenterProvider = (Provider<DevicePickerPresenter>) (Provider) this.presenterHolderProvider;
        this.devicePickerActionsProvider = (Provider<DevicePickerActions>) (Provider) this.presenterHolderProvider;
        this.fragmentInjector = DevicePickerFragmentMembersInjector.create(this.connectStateLoggerProvider, this.presenterProvider, this.devicePickerActionsProvider);
    }

    /**
     * The byte argument is ignored; it separates this package-visible constructor from the private
     * one.
     */
    DevicePickerFragmentSubcomponent(DevicePickerActivityComponent devicePickerActivityComponent, DevicePickerFragmentSubcomponentBuilder devicePickerFragmentSubcomponentBuilder, byte marker) {
        this(devicePickerActivityComponent, devicePickerFragmentSubcomponentBuilder);
    }

    /**
     * Casts to DevicePickerFragment, so an object of any other type throws ClassCastException.
     */
    @Override
    public final void inject(Object obj) {
        this.fragmentInjector.injectMembers((DevicePickerFragment) obj);
    }
}
