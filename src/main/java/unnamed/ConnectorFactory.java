package unnamed;

/**
 * A stateless singleton factory. Each get still returns a new PlayerConnector.
 */
public final class ConnectorFactory implements pqq {
    private static final ConnectorFactory INSTANCE = new ConnectorFactory();

    public static pqq<PlayerConnector> create() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return (PlayerConnector) pqu
            .a(new PlayerConnector(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
