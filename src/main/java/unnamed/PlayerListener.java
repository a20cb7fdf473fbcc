package unnamed;

import com.spotify.mobile.android.service.media.MediaAction;
import com.spotify.mobile.android.service.media.automotive.NowPlayingData;

/**
 * Callbacks of a head-unit session: device info, errors, start/play/pause/stop, disconnect, now playing.
 */
public interface PlayerListener {
   void onStatus(DeviceInfo deviceInfo);

   void onError(String message, Exception exception);

   void onReady();

   void onPlay();

   void onPause();

   void onStop();

   void onDisconnect();

   void onPlayStateChanged(boolean isPlaying);

   void onNowPlayingChanged(NowPlayingData playbackState, java.util.List<MediaAction> actions);

   void onDestroy();

   /** The head-unit proxy is gone (closed or failed to start): the session ends. */
   default void onProxyReleased() {
      onDestroy();
   }
}
