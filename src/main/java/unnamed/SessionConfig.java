package unnamed;

/**
 * Describes the external client that opened a media service session: its package, where the
 * session came from and what kind of client it is ("car", "wear", ...).
 */
public final class SessionConfig {
    public final String packageName;
    public final String source;
    public final String category;
    public final String displayName;
    public final String make;
    public final String model;

    public SessionConfig(String packageName, String source, String category) {
        this(packageName, source, category, null, null, null);
    }

    /** The source is the transport the client is connected through ("bluetooth", "usb", ...). */
    public SessionConfig(String packageName, String source, String category, String displayName,
                         String make, String model) {
        this.packageName = packageName;
        this.source = source;
        this.category = category;
        this.displayName = displayName;
        this.make = make;
        this.model = model;
    }
}
