package unnamed;

/** Who browses a media browser root: the client's name, package, connection and category. */
public final class RootInfo {
    public final String name;
    public final String packageName;
    public final String connectionType;
    public final String category;

    RootInfo(String name, String packageName, String connectionType, String category) {
        this.name = name;
        this.packageName = packageName;
        this.connectionType = connectionType;
        this.category = category;
    }

    /** The session config of the media service session this client gets. */
    public SessionConfig toSessionConfig() {
        return new SessionConfig(packageName, connectionType, category, name, null, null);
    }
}
