/*
 * Callbacks for a device connecting, disconnecting or being clicked, each receiving the affected
 * device.
 */
package unnamed;

import com.spotify.mobile.android.connect.model.GaiaDevice;

public interface DeviceEventListener {
  void onDeviceConnected(GaiaDevice apGaiaDevice);

  void onDeviceDisconnected(GaiaDevice apGaiaDevice);

  void onDeviceClicked(GaiaDevice apGaiaDevice);
}
