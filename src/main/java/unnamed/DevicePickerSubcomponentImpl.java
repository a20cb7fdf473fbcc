package unnamed;

import android.bluetooth.BluetoothA2dp;
import android.support.v4.app.Fragment;

import com.google.common.base.Optional;
import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.connect.RxBluetoothAdapterManager;
import com.spotify.mobile.android.spotlets.connect.DevicePickerPresenter;

/**
 * Builds the device picker injector from the fragment set on the builder plus activity and app
 * providers.
 */
final class DevicePickerSubcomponentImpl implements DevicePickerSubcomponent {
  // True when assertions are disabled for the outer component.
  private static boolean assertionsDisabled;
  private pqa<DevicePickerFragment> devicePickerInjector;
  private qvv<DevicePickerPresenter> devicePickerPresenterProvider;
  private qvv<ConnectIconCache> connectIconCacheProvider;
  private qvv<DevicePickerFragment> dependencyProvider;
  private qvv<DevicePickerView> devicePickerViewProvider;
  private qvv contextProvider;
  private qvv<DevicePickerLogger> devicePickerLoggerProvider;
  private qvv<Fragment> fragmentProvider;
  private qvv<Flags> flagsProvider;
  private qvv<rlh<Optional<BluetoothA2dp>>> bluetoothA2dpProvider;
  private qvv<rlh<NetworkState>> networkStateProvider;
  private qvv<RxBluetoothAdapterManager> rxBluetoothAdapterManagerProvider;
  private qvv<rlh<WifiState>> wifiStateProvider;
  private qvv<ConnectDeviceMonitor> connectDeviceMonitorProvider;
  private qvv<DeviceMonitor> deviceMonitorProvider;
  private qvv<ConnectInstrumentationImpl> connectInstrumentationImplProvider;
  private qvv<ConnectInstrumentation> connectInstrumentationProvider;
  private qvv<DevicePickerPresenterImpl> devicePickerPresenterImplProvider;
  private qvv<DevicePickerActions> devicePickerActionsProvider;
  private ActivityComponentImpl activityComponent;

  private DevicePickerSubcomponentImpl(ActivityComponentImpl activityComponent,
      DevicePickerSubcomponentBuilderImpl builder) {
    this.activityComponent = activityComponent;
    // Runs only with assertions enabled for AppComponentImpl. Otherwise a null builder fails below
    // with a NullPointerException at builder.dependency.
    if (!assertionsDisabled && builder == null) {
      throw new AssertionError();
    }

    this.connectIconCacheProvider =
        ConnectIconCache_Factory.create(this.activityComponent.contextProvider);

    // The fragment itself serves as DevicePickerView and as Fragment through raw casts. The
    // presenter talks to the fragment it is injected into, and the flags are read from that
    // fragment.
    this.dependencyProvider = pqr.a(builder.dependency);
    this.devicePickerViewProvider = (qvv<DevicePickerView>) (qvv) dependencyProvider;
    this.contextProvider = DevicePickerContext_Factory.create(this.activityComponent.activityProvider);

    this.devicePickerLoggerProvider =
        DevicePickerLogger_Factory.create(this.activityComponent.contextProvider,
            DevicePickerLoggerConfig_Factory.create());

    this.fragmentProvider = (qvv<Fragment>) (qvv) dependencyProvider;
    this.flagsProvider = pqp.a(FragmentFlags_Factory.create(fragmentProvider));
    // A2DP state feeds the adapter manager. Network state feeds both the Wi-Fi observable and the
    // device monitor.
    this.bluetoothA2dpProvider = BluetoothA2dpObservable_Factory.create(
        AppComponentImpl.bluetoothProfileProvider(this.activityComponent.module));

    this.rxBluetoothAdapterManagerProvider =
        RxBluetoothAdapterManager_Factory.create(this.activityComponent.contextProvider,
            AppComponentImpl.bluetoothAdapterProvider(this.activityComponent.module),
            bluetoothA2dpProvider, BluetoothReceiver_Factory.create());

    this.networkStateProvider =
        pqp.a(NetworkStateObservable_Factory.create(this.activityComponent.contextProvider,
            NetworkStateReceiver_Factory.create()));

    this.wifiStateProvider = WifiStateObservable_Factory.create(networkStateProvider);

    // The monitor combines discovery, the bluetooth adapter manager, Wi-Fi state and network
    // state. It is then exposed as DeviceMonitor to the instrumentation and the presenter.
    this.connectDeviceMonitorProvider =
        ConnectDeviceMonitor_Factory.create(DeviceDiscovery_Factory.create(),
            rxBluetoothAdapterManagerProvider, wifiStateProvider, networkStateProvider);

    this.deviceMonitorProvider = (qvv<DeviceMonitor>) (qvv) connectDeviceMonitorProvider;
    // Instrumentation wraps the activity-level connect instrumentation together with the device
    // monitor.
    this.connectInstrumentationImplProvider =
        ConnectInstrumentationImpl_Factory.create(
            this.activityComponent.connectInstrumentationProvider, deviceMonitorProvider);

    this.connectInstrumentationProvider =
        (qvv<ConnectInstrumentation>) (qvv) connectInstrumentationImplProvider;
    this.devicePickerPresenterImplProvider =
        DevicePickerPresenterImpl_Factory.create(devicePickerViewProvider, contextProvider,
        devicePickerLoggerProvider, flagsProvider, deviceMonitorProvider,
        connectInstrumentationProvider);

    // Presenter and actions are both taken from the DevicePickerPresenterImpl provider, so the
    // fragment gets both from the same factory.
    this.devicePickerPresenterProvider =
        (qvv<DevicePickerPresenter>) (qvv) devicePickerPresenterImplProvider;
    this.devicePickerActionsProvider =
        (qvv<DevicePickerActions>) (qvv) devicePickerPresenterImplProvider;
    this.devicePickerInjector =
        DevicePickerFragment_MembersInjector.create(connectIconCacheProvider,
            devicePickerPresenterProvider, devicePickerActionsProvider);
  }

  DevicePickerSubcomponentImpl(ActivityComponentImpl activityComponent,
      DevicePickerSubcomponentBuilderImpl builder, byte b) {
    this(activityComponent, builder);
  }

  @Override
  public final void a(Object obj) {
    DevicePickerFragment fragment = (DevicePickerFragment) obj;
    devicePickerInjector.a(fragment);
  }

  static {
    boolean z;
    // The status comes from AppComponentImpl, not this class.
    if (!AppComponentImpl.class.desiredAssertionStatus()) {
      z = true;
    } else {
      z = false;
    }
    assertionsDisabled = z;
  }
}
