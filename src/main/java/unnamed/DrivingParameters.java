/*
 * Defines the read-only driving values: country code, voice-user flag and connect manager.
 */
package unnamed;

import com.spotify.mobile.android.connect.ConnectManager;

public abstract class DrivingParameters {
  public abstract String getCountryCode();

  public abstract Boolean getIsVoiceUser();

  public abstract ConnectManager getConnectManager();
}
