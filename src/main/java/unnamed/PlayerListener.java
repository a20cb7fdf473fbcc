package unnamed;

/**
 * Callbacks for connection, errors, device info, foreground changes and the four HMI levels.
 */
public interface PlayerListener {
   void onConnected();

   void onError(String message, Exception exception);

   void onDeviceInfo(DeviceInfo deviceInfo);

   void onForegroundChanged(boolean foreground);

   void onDisconnected();

   void onHmiFull();

   void onHmiLimited();

   void onHmiBackground();

   void onHmiNone();
}
