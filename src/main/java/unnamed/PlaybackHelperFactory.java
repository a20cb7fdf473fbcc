/*
 * Creates a new PlaybackHelper on each get from the current connector and context providers. With
 * assertions enabled, a null provider throws AssertionError in the constructor; the first provider
 * is checked before the second.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaybackHelperFactory
    implements Factory {
    private static boolean assertionsDisabled;
    private final Provider<PlayerConnector> connectorProvider;
    private final Provider<Context> contextProvider;

    static {
        if (!PlaybackHelperFactory.class.desiredAssertionStatus()) {
            assertionsDisabled = true;
        } else {
            assertionsDisabled = false;
        }
    }

    private PlaybackHelperFactory(Provider<PlayerConnector> provider,
        Provider<Context> provider2) {
        if (assertionsDisabled || provider != null) {
            this.connectorProvider = provider;
            if (assertionsDisabled || provider2 != null) {
                this.contextProvider = provider2;
                return;
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<PlaybackHelper> create(
        Provider<PlayerConnector> provider, Provider<Context> provider2) {
        return new PlaybackHelperFactory(provider, provider2);
    }

    @Override
    public final Object get() {
        Provider provider = this.connectorProvider;
        Provider provider2 = this.contextProvider;
        // PlaybackHelper's own null checks throw NullPointerException if either provider yields
        // null.
        return new PlaybackHelper((PlayerConnector) provider.get(), (Context) provider2.get());
    }
}
