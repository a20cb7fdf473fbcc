/*
 * Supplies one String read from Android Resources by a fixed resource id, looking it up again on
 * every get.
 */
package unnamed;

import android.content.res.Resources;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class StringResourceFactory implements Factory<String> {
    /**
     * True with assertions off, which lets a null provider into the constructor.
     */
    private static boolean assertionsDisabled = !StringResourceFactory.class.desiredAssertionStatus();
    private final Provider<Resources> resourcesProvider;

    private StringResourceFactory(Provider<Resources> resourcesProvider) {
        if (assertionsDisabled || resourcesProvider != null) {
            this.resourcesProvider = resourcesProvider;
            return;
        }
        throw new AssertionError();
    }

    public static Factory<String> create(Provider<Resources> resourcesProvider) {
        return new StringResourceFactory(resourcesProvider);
    }

    @Override
    public final String get() {
        // Resources.getString throws NotFoundException if the id has no string in the current
        // configuration.
        return Preconditions3.checkNotNull(this.resourcesProvider.get().getString(R.string.pregnant_burtonsmaccheese), "Cannot return null from a non-@Nullable @Provides method");
    }
}
