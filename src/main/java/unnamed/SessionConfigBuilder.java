package unnamed;

/** Builds the {@link SessionConfig} of an external media client. */
public final class SessionConfigBuilder {
    private final String packageName;
    private String displayName;
    private String type;
    private String transport;
    private String make;
    private String model;

    public SessionConfigBuilder(String packageName) {
        this.packageName = packageName;
    }

    public SessionConfigBuilder setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    /** The client kind; "car" switches the player into car mode while the session runs. */
    public SessionConfigBuilder setType(String type) {
        this.type = type;
        return this;
    }

    public SessionConfigBuilder setTransport(String transport) {
        this.transport = transport;
        return this;
    }

    public SessionConfigBuilder setMake(String make) {
        this.make = make;
        return this;
    }

    public SessionConfigBuilder setModel(String model) {
        this.model = model;
        return this;
    }

    public SessionConfig build() {
        return new SessionConfig(packageName, transport, type, displayName, make, model);
    }
}
