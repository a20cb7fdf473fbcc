// Alias decision: pqx is dagger.internal.SingleCheck (obfuscated): a = provider. Static-only class.
package unnamed;

import dagger.internal.SingleCheck;
import javax.inject.Provider;

final class pqx {
    private pqx() {
    }

    static <T> Provider<T> a(Provider<T> delegate) {
        return SingleCheck.provider(delegate);
    }
}
