/*
 * Supplies a new PlayerConnector on every get through one shared factory instance, since the
 * factory keeps no state of its own.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectorFactory implements Factory {
    private static final ConnectorFactory INSTANCE = new ConnectorFactory();

    public static Factory<PlayerConnector> create() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return Preconditions
            .checkNotNull(new PlayerConnector(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
