/*
 * Tracks which device is selected and keeps a DevicePickerView in step with it. Updates come from
 * two places: explicit selectDevice calls and an active-device stream subscribed in onStart. The
 * stream is observed on the main scheduler, so onNext runs there. The visible, paused and
 * selectedDevice fields are shared state that gate what each update and transfer may do. register
 * must run before the service is used, and unregister stops it and ends the subscription.
 */
package unnamed;

import com.spotify.mobile.android.connect.model.GaiaDevice;
import com.spotify.mobile.android.util.Assertion;
import com.spotify.mobile.android.util.ClientEvent;
import rx.Subscription;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

public final class DevicePickerPresenterImpl implements PresenterLifecycle, DevicePickerPresenter2 {
  final DevicePickerView eventLogger;
  private final Subscriber<GaiaDevice> deviceSubscriber = new Subscriber<GaiaDevice>() {
    public final void onCompleted() {

    }

    public final void onError(Throwable throwable) {

    }

    @Override
    public final void onNext(GaiaDevice device) {
      DevicePickerPresenterImpl presenter = DevicePickerPresenterImpl.this;
      GaiaDevice gaiaDevice = device;
      // Updates are ignored unless the view is active, the presenter sits between onStart and
      // onStop, and a device was emitted.
      if (presenter.eventLogger.isActive() && presenter.visible && gaiaDevice != null) {
        if (gaiaDevice.isSelf()) {
          presenter.onNoDevice();
        } else if (!gaiaDevice.equals(presenter.selectedDevice)) {
          presenter.setSelectedDevice(gaiaDevice);
        }
      }
    }

  };
  boolean visible;
  private final CurationNavigator deviceManager;
  GaiaDevice selectedDevice;
  private boolean paused;
  private Subscription subscription = Subscriptions.empty();

  public DevicePickerPresenterImpl(CurationNavigator deviceManager, DevicePickerView devicePickerView) {
    this.deviceManager = deviceManager;
    this.eventLogger = devicePickerView;
  }

  @Override
  public final void onResume() {
    this.eventLogger.logEvent(ClientEvent.SubEvent.DEVICE_PICKER_RESUMED);
    this.paused = false;
    // The service is refreshed only while connected. The view is updated either way.
    if (this.deviceManager.isConnected()) {
      this.deviceManager.getService().refresh();
    }
    this.eventLogger.updateView();
  }

  @Override
  public final void selectDevice(GaiaDevice device) {
    // A null, missing or empty identifier counts as no device. The current selection is then left
    // unchanged.
    if (device == null || device.getIdentifier() == null ||
        device.getIdentifier().isEmpty()) {
      this.onNoDevice();
    } else {
      this.setSelectedDevice(device);
    }
  }

  @Override
  public final void onStart(Object service) {
    this.visible = true;
    // Replaces the stored subscription. unregister later cancels whichever subscription is stored
    // at that time.
    this.subscription = this.deviceManager.getService().activeDevice()
        .observeOn(ServiceLocator.getService(Schedulers.class).getMainScheduler())
        .subscribe(this.deviceSubscriber);
  }

  @Override
  public final void onStop() {
    this.visible = false;
  }

  /**
   * Stores the device and pushes its name to the view. The device is shown only if the view
   * reports that it can show one.
   */
  final void setSelectedDevice(GaiaDevice device) {
    Assertion.assertNotNull(device);
    this.selectedDevice = device;
    this.eventLogger.setDeviceName(device.getName());
    if (eventLogger.canShowDevice()) {
      eventLogger.showDevice(this.selectedDevice);
    }
  }

  @Override
  public final void onPause() {
    this.eventLogger.logEvent(ClientEvent.SubEvent.DEVICE_PICKER_PAUSED);
    this.paused = true;
    this.eventLogger.updateView();
  }

  @Override
  public final void register() {
    // Adds this presenter as a listener before starting, so that it receives the first callbacks.
    this.deviceManager.addListener(this);
    this.deviceManager.start();
  }

  @Override
  public final void unregister() {
    // The manager is stopped only while connected, but the subscription is always cancelled.
    if (deviceManager.isConnected()) {
      this.deviceManager.stop();
    }
    this.subscription.unsubscribe();
  }

  @Override
  public final boolean hasSelectedDevice() {
    boolean retval;
    if (this.selectedDevice != null) {
      retval = true;
    } else {
      retval = false;
    }
    return retval;
  }

  @Override
  public final GaiaDevice getSelectedDevice() {
    return this.selectedDevice;
  }

  @Override
  public final void transferToSelected() {
    // A transfer needs a selected device, a paused picker and a connected manager. If any is
    // missing, nothing happens.
    if (this.selectedDevice != null && this.paused &&
        this.deviceManager.isConnected()) {
      this.deviceManager.getService().transferTo(this.selectedDevice.getAttachId());
    }
  }

  /**
   * Logs and refreshes the view but keeps selectedDevice, so hasSelectedDevice can still return
   * true afterwards.
   */
  final void onNoDevice() {
    this.eventLogger.logEvent(ClientEvent.SubEvent.DEVICE_PICKER_NO_DEVICE);
    this.eventLogger.updateView();
  }
}
