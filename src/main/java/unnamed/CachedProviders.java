package unnamed;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/** Providers that build their value once and hand the same instance out afterwards. */
final class CachedProviders {
    private CachedProviders() {
    }

    static <T> Provider<T> of(Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }
}
