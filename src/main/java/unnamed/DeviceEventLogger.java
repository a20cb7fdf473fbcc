/*
 * Reacts to device events by logging each one on the view and then updating that view. Connect and
 * disconnect only log and refresh. A click also shows the device and its name, and then either
 * hides the device list or sets the name and clears the view.
 */
package unnamed;

import com.spotify.mobile.android.connect.model.GaiaDevice;
import com.spotify.mobile.android.util.Assertion;
import com.spotify.mobile.android.util.ClientEvent;

public final class DeviceEventLogger implements DeviceEventListener {
  private final DeviceConnectView view;

  public DeviceEventLogger(DeviceConnectView view) {
    this.view = view;
  }

  @Override
  public final void onDeviceConnected(GaiaDevice device) {
    view.logEvent(ClientEvent.Event.DEVICE_CONNECT, device);
    this.view.refresh();
  }

  @Override
  public final void onDeviceDisconnected(GaiaDevice device) {
    view.logEvent(ClientEvent.Event.DEVICE_DISCONNECT, device);
    this.view.refresh();
  }

  @Override
  public final void onDeviceClicked(GaiaDevice device) {
    // The device must be non-null, because each later view call receives it.
    Assertion.assertNotNull(device);
    this.view.logEvent(ClientEvent.Event.DEVICE_CONNECT, device);
    String label = view.getDeviceName(device);
    this.view.showMessage(label);
    this.view.showDevice(device);
    String deviceLabel = this.view.getDeviceLabel(device);
    // If the label counts as a device name, the list is hidden. Otherwise the label is stored as
    // the name and the view is cleared.
    if (this.view.isDeviceName(deviceLabel)) {
      this.view.hideDevices();
    } else {
      this.view.setDeviceName(deviceLabel);
      this.view.clear();
    }
  }
}
