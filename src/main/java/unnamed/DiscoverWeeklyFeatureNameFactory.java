/*
 * Serves one shared factory whose get returns a fixed feature-name string after a Preconditions3
 * null check.
 */
package unnamed;
import dagger.internal.Factory;

public final class DiscoverWeeklyFeatureNameFactory implements Factory {
    private static final DiscoverWeeklyFeatureNameFactory instance;

    static {
        DiscoverWeeklyFeatureNameFactory discoverWeeklyFeatureNameFactory;
        instance = discoverWeeklyFeatureNameFactory = new DiscoverWeeklyFeatureNameFactory();
    }

    public static Factory<String> create() {
        return instance;
    }

    /**
     * Returns the same string constant on every call; nothing is built per call.
     */
    @Override
    public final Object get() {
        return Preconditions3.checkNotNull("com.spotify.feature.discover_weekly", "Cannot return null from a non-@Nullable @Provides method");
    }
}
