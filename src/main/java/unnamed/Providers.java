// Alias decision: Providers is dagger.internal.DoubleCheck under the names the generated components
// use (scoped/provider/of/create/cached all wrap a provider so that it is called once). Static-only
// helper class, no call-site edits.
package unnamed;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

final class Providers {
    private Providers() {
    }

    static <T> Provider<T> scoped(Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }

    static <T> Provider<T> provider(Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }

    static <T> Provider<T> of(Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }

    static <T> Provider<T> create(Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }

    static <T> Provider<T> cached(Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }

    /** A Lazy over the provider: the first get() calls it, later ones return the same value. */
    static <T> dagger.Lazy<T> get(Provider<T> delegate) {
        return DoubleCheck.lazy(delegate);
    }
}
