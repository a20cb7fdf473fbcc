// Alias decision: ScopedProviders is dagger.internal.DoubleCheck (of/create = DoubleCheck.provider).
// Static-only helper class, no call-site edits.
package unnamed;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

final class ScopedProviders {
    private ScopedProviders() {
    }

    static <T> Provider<T> of(Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }

    static <T> Provider<T> create(Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }
}
