/*
 * Snapshot of the connected head unit's message version, language and vehicle identity, created
 * only through fromProxy. fromProxy reads the version from the proxy. When the major version is
 * above 1 it also reads the vehicle identity and the registration's verified flag. Otherwise it
 * uses the short constructor, which gives a fixed default make and leaves model, year and trim
 * null. Any SdlException or NullPointerException during these reads makes fromProxy return null
 * instead of a partial object.
 */
package unnamed;

import com.smartdevicelink.exception.SdlException;
import com.smartdevicelink.proxy.rpc.enums.Language;

import java.util.Locale;
import com.smartdevicelink.proxy.SdlProxy;
import com.smartdevicelink.proxy.SdlMsgVersion;
import com.smartdevicelink.proxy.VehicleIdentity;

/**
 *
 * Holds useful information of the connected headunit
 *
 */
public final class DeviceInfo {

  public final String make;
  public final String model;
  public final boolean isVerified;
  public final int majorVersion;
  private final int minorVersion;
  private final String language;
  private final String country;
  private final String year;
  private final String trim;

  private DeviceInfo(int majorVersion, int minorVersion, Language language) {
    this.majorVersion = majorVersion;
    this.minorVersion = minorVersion;
    // The language enum name splits into a lowercase language code at index 0 and a country code
    // at index 1.
    String[] strings = splitLanguage(language);
    this.language = strings[0];
    this.country = strings[1];
    this.isVerified = false;

    this.make = "Ford";
    this.model = null;
    this.year = null;
    this.trim = null;
  }

  private DeviceInfo(
      int majorVersion,
      int minorVersion,
      Language language,
      VehicleIdentity ident,
      boolean isVerified) {
    this.majorVersion = majorVersion;
    this.minorVersion = minorVersion;
    String[] strings = splitLanguage(language);
    this.language = strings[0];
    this.country = strings[1];
    this.isVerified = isVerified;

    String make = ident.getMake();
    // A missing make falls back to the same default that the short constructor uses.
    this.make = make == null ? "Ford" : make;
    this.model = ident.getModel();
    this.year = ident.getYear();
    this.trim = ident.getTrim();
  }

  public static DeviceInfo fromProxy(SdlProxy proxy) {
    try {
      SdlMsgVersion version = proxy.getVersionInfo();
      int major = version.getMajorVersion();
      int minor = version.getMinorVersion();
      Language language = proxy.getLanguage();
      // Only major versions above 1 query vehicle identity and verification.
      if (major > 1) {
        return new DeviceInfo(
            major,
            minor,
            language,
            proxy.getVehicleIdentity(),
            proxy.getRegistrationResponse().getVerified());
      }
      return new DeviceInfo(major, minor, language);
    } catch (SdlException e) {
      // Will be taken care of in the return statement
    } catch (NullPointerException e) {
      // NPE when failed.
    }
    // Reached only after a caught exception, so callers must handle null.
    return null;
  }

  /**
   * For example, a constant named FR_CA gives {"fr", "CA"}. The constructors read index 1, so they
   * rely on the name containing an underscore. A null language throws here, and inside fromProxy
   * that becomes a null result.
   */
  private static String[] splitLanguage(Language language) {
    String[] strings = language.name().split("_");
    strings[0] = strings[0].toLowerCase(Locale.ENGLISH);
    return strings;
  }

  @Override
  public final String toString() {
    return "Make: "
        + make
        + " Model: "
        + model
        + " Year: "
        + year
        + " Trim: "
        + trim
        + " Version: "
        + majorVersion
        + '.'
        + minorVersion
        + " Country: "
        + country
        + " Language: "
        + language;
  }
}
