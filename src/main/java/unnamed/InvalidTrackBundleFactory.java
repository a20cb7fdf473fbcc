/*
 * Dagger factory that produces an InvalidTrackBundle by wrapping whatever Bundle its provider
 * yields. Each get call asks the provider again and returns a new wrapper.
 */
package unnamed;

import android.os.Bundle;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class InvalidTrackBundleFactory implements Factory<InvalidTrackBundle> {
    private static boolean assertionsDisabled;
    private final Provider<Bundle> extrasProvider;

    static {
        assertionsDisabled = !InvalidTrackBundleFactory.class.desiredAssertionStatus();
    }

    /**
     * The null check runs only with assertions enabled.
     */
    private InvalidTrackBundleFactory(Provider<Bundle> extrasProvider) {
        if (!assertionsDisabled && extrasProvider == null) {
            throw new AssertionError();
        }
        this.extrasProvider = extrasProvider;
    }

    public static Factory<InvalidTrackBundle> create(Provider<Bundle> extrasProvider) {
        return new InvalidTrackBundleFactory(extrasProvider);
    }

    /**
     * Nothing is cached: two calls give two distinct InvalidTrackBundle objects, which share a
     * Bundle only if the provider returns the same one.
     */
    @Override
    public final InvalidTrackBundle get() {
        return new InvalidTrackBundle(this.extrasProvider.get());
    }
}
