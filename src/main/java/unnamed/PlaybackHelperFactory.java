package unnamed;

import android.content.Context;

/**
 * Builds a new PlaybackHelper on every get, from the provided connector and context.
 */
public final class PlaybackHelperFactory
    implements pqq<PlaybackHelper> {
    private static boolean assertionsDisabled;
    private final qvv<PlayerConnector> connectorProvider;
    private final qvv<Context> contextProvider;

    static {
        // The null checks on both providers only run with assertions enabled.
        if (!PlaybackHelperFactory.class.desiredAssertionStatus()) {
            assertionsDisabled = true;
        } else {
            assertionsDisabled = false;
        }
    }

    private PlaybackHelperFactory(qvv<PlayerConnector> provider,
        qvv<Context> provider2) {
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

    public static pqq<PlaybackHelper> create(
        qvv<PlayerConnector> provider, qvv<Context> provider2) {
        return new PlaybackHelperFactory(provider, provider2);
    }

    @Override
    public final Object get() {
        qvv provider = this.connectorProvider;
        qvv provider2 = this.contextProvider;
        return new PlaybackHelper((PlayerConnector) provider.get(), (Context) provider2.get());
    }
}
