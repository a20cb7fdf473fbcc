/*
 * Factory that returns a new ConnectionTypeSource on each get; the fragment module is only checked
 * when the factory is built.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideConnectionTypeSourceFactory implements Factory<ConnectionTypeSource> {
    /**
     * Set from this class's desired assertion status; when it is true the constructor skips its
     * null check.
     */
    private static boolean assertionsDisabled;

    static {
        boolean z;
        if (!ProvideConnectionTypeSourceFactory.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsDisabled = z;
    }

    private ProvideConnectionTypeSourceFactory(FragmentModule2 fragmentModule) {
        if (!assertionsDisabled && fragmentModule == null) {
            throw new AssertionError();
        }
    }

    @Override
    public final ConnectionTypeSource get() {
        // checkNotNull throws with the given message if the value is null.
        return Preconditions.checkNotNull(new ConnectionTypeSource(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConnectionTypeSource> create(FragmentModule2 fragmentModule) {
        return new ProvideConnectionTypeSourceFactory(fragmentModule);
    }
}
