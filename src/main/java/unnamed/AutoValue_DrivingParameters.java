/*
 * Holds an immutable, null-checked set of driving parameters (country code, voice-user flag,
 * connect manager) behind the abstract getters of DrivingParameters, with value-based equality.
 * The constructor rejects each null argument before storing it, so equals and hashCode can call
 * methods on every field without null guards.
 */
package unnamed;

import com.spotify.mobile.android.connect.ConnectManager;

public final class AutoValue_DrivingParameters extends DrivingParameters {
  private final String countryCode;
  private final Boolean isVoiceUser;
  private final ConnectManager connectManager;

  /**
   * Checks run in parameter order, so with several nulls the message names the first one. For
   * example, if both countryCode and connectManager are null, the message is "Null countryCode".
   */
  public AutoValue_DrivingParameters(
      String countryCode,
      Boolean isVoiceUser,
      ConnectManager connectManager) {
    if (countryCode == null) {
      throw new NullPointerException("Null countryCode");
    }
    this.countryCode = countryCode;
    if (isVoiceUser == null) {
      throw new NullPointerException("Null isVoiceUser");
    }
    this.isVoiceUser = isVoiceUser;
    if (connectManager == null) {
      throw new NullPointerException("Null connectManager");
    }
    this.connectManager = connectManager;
  }

  @Override
  public final String getCountryCode() {
    return countryCode;
  }

  @Override
  public final Boolean getIsVoiceUser() {
    return isVoiceUser;
  }

  @Override
  public final ConnectManager getConnectManager() {
    return connectManager;
  }

  @Override
  public final String toString() {
    return "DrivingParameters{"
        + "countryCode=" + countryCode + ", "
        + "isVoiceUser=" + isVoiceUser + ", "
        + "connectManager=" + connectManager
        + "}";
  }

  /**
   * Any DrivingParameters, not only this class, compares equal when its three getters return equal
   * values. Fields are compared with equals, so two distinct but equal Boolean objects still
   * match.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DrivingParameters) {
      DrivingParameters that = (DrivingParameters) o;
      return (this.countryCode.equals(that.getCountryCode()))
           && (this.isVoiceUser.equals(that.getIsVoiceUser()))
           && (this.connectManager.equals(that.getConnectManager()));
    }
    return false;
  }

  /**
   * Mixes the three field hashes in the same order that equals compares them. Each step multiplies
   * by 1000003 and then XORs in the next hash, so the starting value 1 becomes 1000003 before the
   * country code hash is folded in. Int overflow wraps silently.
   */
  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.countryCode.hashCode();
    h *= 1000003;
    h ^= this.isVoiceUser.hashCode();
    h *= 1000003;
    h ^= this.connectManager.hashCode();
    return h;
  }
}
