/*
 * Supplies a SignatureAllowlist to a dagger graph: create wraps the context provider, and each get
 * builds a new allowlist from that provider's current context, with no caching.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes the allowlist of media browser callers for the service's context. */
public final class SignatureAllowlistFactory implements Factory<SignatureAllowlist> {
    private final Provider<Context> contextProvider;

    private SignatureAllowlistFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static Factory<SignatureAllowlist> create(Provider<Context> contextProvider) {
        return new SignatureAllowlistFactory(contextProvider);
    }

    @Override
    public SignatureAllowlist get() {
        return new SignatureAllowlist(contextProvider.get());
    }
}
