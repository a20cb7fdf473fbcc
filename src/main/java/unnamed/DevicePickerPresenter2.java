/*
 * Extends a device picker presenter contract with resume and pause hooks, listener registration,
 * device selection and transfer of playback to the chosen device.
 */
package unnamed;

import com.spotify.mobile.android.connect.model.GaiaDevice;

public interface DevicePickerPresenter2 extends com.spotify.mobile.android.spotlets.connect.DevicePickerPresenter {
  public abstract void onResume();

  public abstract void selectDevice(GaiaDevice device);

  public abstract void onPause();

  public abstract void register();

  public abstract void unregister();

  public abstract boolean hasSelectedDevice();

  public abstract GaiaDevice getSelectedDevice();

  public abstract void transferToSelected();
}
