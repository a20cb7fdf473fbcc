package unnamed;

/** What the native core starts with: the device id, the cache folder and the settings folder. */
public final class OrbitConfig {
    private final String deviceId;
    private final String cacheDir;
    private final String settingsDir;

    public OrbitConfig(String deviceId, String cacheDir, String settingsDir) {
        this.deviceId = deviceId;
        this.cacheDir = cacheDir;
        this.settingsDir = settingsDir;
    }

    public String first() {
        return deviceId;
    }

    public String second() {
        return cacheDir;
    }

    public String third() {
        return settingsDir;
    }
}
