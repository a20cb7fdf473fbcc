package unnamed;

import android.os.Bundle;

/**
 * Wraps the provided extras bundle in a new InvalidTrackBundle on each get.
 */
public final class InvalidTrackBundleFactory implements Factory<InvalidTrackBundle> {
    private static boolean assertionsDisabled;
    private final Provider2<Bundle> extrasProvider;

    static {
        // When assertions are disabled, a null provider passes the constructor unchecked.
        assertionsDisabled = !InvalidTrackBundleFactory.class.desiredAssertionStatus();
    }

    private InvalidTrackBundleFactory(Provider2<Bundle> extrasProvider) {
        if (!assertionsDisabled && extrasProvider == null) {
            throw new AssertionError();
        }
        this.extrasProvider = extrasProvider;
    }

    public static Factory<InvalidTrackBundle> create(Provider2<Bundle> extrasProvider) {
        return new InvalidTrackBundleFactory(extrasProvider);
    }

    @Override
    public final Object get() {
        return new InvalidTrackBundle(this.extrasProvider.get());
    }
}
