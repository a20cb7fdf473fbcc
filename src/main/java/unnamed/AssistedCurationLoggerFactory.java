/*
 * A Dagger factory that builds a new AssistedCurationLogger on every get call, wrapping the event
 * logger from its provider. The provider is checked for null only when assertions are enabled.
 * Unlike the sibling factories here, get returns the logger without a checkNotNull guard.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AssistedCurationLoggerFactory implements Factory<AssistedCurationLogger> {
    private static boolean assertionsDisabled =
        !AssistedCurationLoggerFactory.class.desiredAssertionStatus();
    private final Provider<EventLogger3> eventsProvider;

    private AssistedCurationLoggerFactory(Provider<EventLogger3> eventsProvider) {
        if (!assertionsDisabled && eventsProvider == null) {
            throw new AssertionError();
        } else {
            this.eventsProvider = eventsProvider;
        }
    }

    public static Factory<AssistedCurationLogger> create(Provider<EventLogger3> eventsProvider) {
        return new AssistedCurationLoggerFactory(eventsProvider);
    }

    @Override
    public final AssistedCurationLogger get() {
        return new AssistedCurationLogger(eventsProvider.get());
    }
}
