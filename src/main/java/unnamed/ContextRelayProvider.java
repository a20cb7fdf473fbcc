/*
 * Supplies a UrlLogger by wrapping the Context that the injected provider yields in a new
 * UrlLoggerImpl on each get(). The only state is that provider, which is set once through
 * create().
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ContextRelayProvider implements Factory<UrlLogger> {
    private static boolean $assertionsDisabled = !ContextRelayProvider.class.desiredAssertionStatus();
    private final Provider<Context> contextProvider;

    private ContextRelayProvider(Provider<Context> provider) {
        // Assertions must be enabled for a null provider to be rejected here; otherwise the null
        // surfaces only in get().
        if ($assertionsDisabled || provider != null) {
            this.contextProvider = provider;
            return;

        }
        throw new AssertionError();
    }

    public static Factory<UrlLogger> create(Provider<Context> provider) {
        return new ContextRelayProvider(provider);
    }

    @Override
    public UrlLogger get() {
        return (UrlLogger) Preconditions3
                .checkNotNull(new UrlLoggerImpl(this.contextProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
