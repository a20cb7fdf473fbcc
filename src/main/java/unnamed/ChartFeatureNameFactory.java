/*
 * Singleton Dagger factory that always supplies the same feature name string.
 */
package unnamed;
import dagger.internal.Factory;

public final class ChartFeatureNameFactory implements Factory {
    private static final ChartFeatureNameFactory INSTANCE = new ChartFeatureNameFactory();

    public static Factory<String> getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        // The literal is never null, so this check always passes.
        return Preconditions3.checkNotNull("com.spotify.feature.chart", "Cannot return null from a non-@Nullable @Provides method");
    }
}
