// Alias decision: pqp is dagger.internal.DoubleCheck (obfuscated): a = provider, b = lazy.
// Static-only helper class, no call-site edits.
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

final class pqp {
    private pqp() {
    }

    static <T> Provider<T> a(Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }

    static <T> Lazy<T> b(Provider<T> provider) {
        return DoubleCheck.lazy(provider);
    }
}
