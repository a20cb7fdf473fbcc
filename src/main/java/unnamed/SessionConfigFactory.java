package unnamed;

import dagger.internal.Factory;

/**
 * The SessionConfig of the app's own session: unlike an outside media client's, it names no
 * package, source or category.
 */
public final class SessionConfigFactory implements Factory<SessionConfig> {
    private static final SessionConfigFactory INSTANCE = new SessionConfigFactory();

    public static Factory<SessionConfig> create() {
        return INSTANCE;
    }

    @Override
    public SessionConfig get() {
        return new SessionConfig(null, null, null);
    }
}
