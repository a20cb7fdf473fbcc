/*
 * Keeps one shared factory instance, but each get() constructs a fresh HubsComponentExtension, so
 * only the factory is shared, not what it produces.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingletonProvider implements Factory<HubsComponentExtension> {
    private static final SingletonProvider instance = new SingletonProvider();

    public static Factory<HubsComponentExtension> getInstance() {
        return instance;
    }

    @Override
    public final HubsComponentExtension get() {
        return Preconditions.checkNotNull(new HubsComponentExtension(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
