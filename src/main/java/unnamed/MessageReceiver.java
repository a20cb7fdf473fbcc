/*
 * Callback for a text message received from a cast device.
 */
package unnamed;

import com.google.android.gms.cast.CastDevice;

public interface MessageReceiver {
  void onMessageReceived(CastDevice castDevice, String message);
}
