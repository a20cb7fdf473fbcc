/*
 * Builds a provider graph for each picker fragment that feeds a DevicePickerFragment an icon
 * cache, a presenter and an actions object. The single fragment from the builder is bound both as
 * the picker view and as the Fragment. One DevicePickerPresenterImpl provider serves both the
 * presenter binding and the actions binding. Device monitoring combines discovery, the Bluetooth
 * adapter, A2DP and Wi-Fi and network state, and instrumentation wraps the activity's
 * instrumentation with that monitor. injectMembers(Object) applies the members injector built
 * last.
 */
package unnamed;

import android.bluetooth.BluetoothA2dp;
import android.support.v4.app.Fragment;

import com.google.common.base.Optional;
import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.connect.RxBluetoothAdapterManager;
import com.spotify.mobile.android.spotlets.connect.DevicePickerPresenter;
import javax.inject.Provider;
import rx.Observable;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

final class DevicePickerSubcomponentImpl implements DevicePickerSubcomponent {
  // True when assertions are disabled for the outer component.
  private static boolean assertionsDisabled;
  private MembersInjector<DevicePickerFragment> devicePickerInjector;
  private Provider<DevicePickerPresenter> devicePickerPresenterProvider;
  private Provider<ConnectIconCache> connectIconCacheProvider;
  private Provider<DevicePickerFragment> dependencyProvider;
  private Provider<DevicePickerView> devicePickerViewProvider;
  private Provider contextProvider;
  private Provider<DevicePickerLogger> devicePickerLoggerProvider;
  private Provider<Fragment> fragmentProvider;
  private Provider<Flags> flagsProvider;
  private Provider<Observable<Optional<BluetoothA2dp>>> bluetoothA2dpProvider;
  private Provider<Observable<NetworkState>> networkStateProvider;
  private Provider<RxBluetoothAdapterManager> rxBluetoothAdapterManagerProvider;
  private Provider<Observable<WifiState>> wifiStateProvider;
  private Provider<ConnectDeviceMonitor> connectDeviceMonitorProvider;
  private Provider<DeviceMonitor> deviceMonitorProvider;
  private Provider<ConnectInstrumentationImpl> connectInstrumentationImplProvider;
  private Provider<ConnectInstrumentation> connectInstrumentationProvider;
  private Provider<DevicePickerPresenterImpl> devicePickerPresenterImplProvider;
  private Provider<DevicePickerActions> devicePickerActionsProvider;
  private ActivityComponentImpl activityComponent;

  private DevicePickerSubcomponentImpl(ActivityComponentImpl activityComponent,
      DevicePickerSubcomponentBuilderImpl builder) {
    this.activityComponent = activityComponent;
    // Only checked when assertions are enabled for AppComponentImpl, and the builder must be
    // non-null before its dependency field is read below.
    if (!assertionsDisabled && builder == null) {
      throw new AssertionError();
    }

    this.connectIconCacheProvider =
        ConnectIconCache_Factory.create(this.activityComponent.contextProvider);

    // Every get() returns this same fragment, so the view and Fragment bindings below are one
    // object.
    this.dependencyProvider = InstanceFactory.create(builder.dependency);
    // The double cast through a raw Provider lets the fragment provider stand for the view type
    // without any runtime check here.
    this.devicePickerViewProvider = (Provider<DevicePickerView>) (Provider) dependencyProvider;
    this.contextProvider = DevicePickerContext_Factory.create(this.activityComponent.activityProvider);

    this.devicePickerLoggerProvider =
        DevicePickerLogger_Factory.create(this.activityComponent.contextProvider,
            DevicePickerLoggerConfig_Factory.create());

    this.fragmentProvider = (Provider<Fragment>) (Provider) dependencyProvider;
    // DoubleCheck caches the first Flags read from the fragment, so later gets in this
    // subcomponent return that same object.
    this.flagsProvider = DoubleCheck.provider(FragmentFlags_Factory.create(fragmentProvider));
    this.bluetoothA2dpProvider = BluetoothA2dpObservable_Factory.create(
        AppComponentImpl.bluetoothProfileProvider(this.activityComponent.module));

    this.rxBluetoothAdapterManagerProvider =
        RxBluetoothAdapterManager_Factory.create(this.activityComponent.contextProvider,
            AppComponentImpl.bluetoothAdapterProvider(this.activityComponent.module),
            bluetoothA2dpProvider, BluetoothReceiver_Factory.create());

    // Cached, so the monitor's direct network input and the Wi-Fi observable built from it share
    // one network observable.
    this.networkStateProvider =
        DoubleCheck.provider(NetworkStateObservable_Factory.create(this.activityComponent.contextProvider,
            NetworkStateReceiver_Factory.create()));

    this.wifiStateProvider = WifiStateObservable_Factory.create(networkStateProvider);

    this.connectDeviceMonitorProvider =
        ConnectDeviceMonitor_Factory.create(DeviceDiscovery_Factory.create(),
            rxBluetoothAdapterManagerProvider, wifiStateProvider, networkStateProvider);

    // No DoubleCheck wraps this monitor binding, so whether the presenter and the instrumentation
    // share a monitor depends on the factory alone.
    this.deviceMonitorProvider = (Provider<DeviceMonitor>) (Provider) connectDeviceMonitorProvider;
    this.connectInstrumentationImplProvider =
        ConnectInstrumentationImpl_Factory.create(
            this.activityComponent.connectInstrumentationProvider, deviceMonitorProvider);

    this.connectInstrumentationProvider =
        (Provider<ConnectInstrumentation>) (Provider) connectInstrumentationImplProvider;
    // Arguments go in the order the factory's create expects: view, context, logger, flags,
    // monitor and instrumentation.
    this.devicePickerPresenterImplProvider =
        DevicePickerPresenterImpl_Factory.create(devicePickerViewProvider, contextProvider,
        devicePickerLoggerProvider, flagsProvider, deviceMonitorProvider,
        connectInstrumentationProvider);

    this.devicePickerPresenterProvider =
        (Provider<DevicePickerPresenter>) (Provider) devicePickerPresenterImplProvider;
    // Actions come from the same impl provider as the presenter, and the two are distinct bindings
    // over one source.
    this.devicePickerActionsProvider =
        (Provider<DevicePickerActions>) (Provider) devicePickerPresenterImplProvider;
    this.devicePickerInjector =
        DevicePickerFragment_MembersInjector.create(connectIconCacheProvider,
            devicePickerPresenterProvider, devicePickerActionsProvider);
  }

  DevicePickerSubcomponentImpl(ActivityComponentImpl activityComponent,
      DevicePickerSubcomponentBuilderImpl builder, byte b) {
    this(activityComponent, builder);
  }

  @Override
  public final void injectMembers(Object obj) {
    // An argument of another type fails this cast with ClassCastException before injection.
    DevicePickerFragment fragment = (DevicePickerFragment) obj;
    devicePickerInjector.injectMembers(fragment);
  }

  static {
    boolean z;
    // Uses AppComponentImpl's desired assertion status, not this class's own.
    if (!AppComponentImpl.class.desiredAssertionStatus()) {
      z = true;
    } else {
      z = false;
    }
    assertionsDisabled = z;
  }
}
