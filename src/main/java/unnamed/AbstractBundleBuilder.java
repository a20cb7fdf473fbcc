package unnamed;

/**
 * Base for bundle builders that can report whether they hold any values.
 */
public abstract class AbstractBundleBuilder extends HubsBundleBuilder {
    private AbstractBundleBuilder() {
    }

    AbstractBundleBuilder(byte unused) {
        this();
    }

    // An empty builder can simply take over the other bundle's builder.
    @Override
    public final HubsBundleBuilder putAll(HubsBundle other) {
        return isEmpty2() ? other.toBuilder() : super.putAll(other);
    }

    // Whether this builder holds no values.
    abstract boolean isEmpty2();
}
