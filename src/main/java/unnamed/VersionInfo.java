package unnamed;

/**
 * A version: its name ("8.4.1") and its major and minor numbers. The no-argument form (the one
 * ServiceLocator makes) is the app's own version, which the start page sends to the server as
 * "client-version".
 */
public class VersionInfo {

    /** The app's version name. */
    public static final String APP_VERSION_NAME = "8.4.1";

    private final String versionName;
    private final int majorVersion;
    private final int minorVersion;

    public VersionInfo() {
        this(APP_VERSION_NAME);
    }

    public VersionInfo(String versionName) {
        this.versionName = versionName;
        String[] parts = versionName.split("\\.");
        this.majorVersion = parseOrZero(parts, 0);
        this.minorVersion = parseOrZero(parts, 1);
    }

    public VersionInfo(int majorVersion, int minorVersion) {
        this.versionName = majorVersion + "." + minorVersion;
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
    }

    private static int parseOrZero(String[] parts, int index) {
        if (index >= parts.length) {
            return 0;
        }
        try {
            return Integer.parseInt(parts[index].replaceAll("[^0-9].*$", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getVersionName() {
        return versionName;
    }

    public int getMajorVersion() {
        return majorVersion;
    }

    public int getMinorVersion() {
        return minorVersion;
    }
}
