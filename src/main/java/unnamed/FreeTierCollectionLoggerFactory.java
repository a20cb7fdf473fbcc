/*
 * Builds a new FreeTierCollectionLogger on each get() from whatever event sender the provider
 * returns at that moment. The provider passes through Preconditions2.checkNotNull once, at
 * construction, and create is the only way to construct the factory.
 */
package unnamed;

import com.spotify.music.spotlets.freetiercollection.FreeTierCollectionLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Provides the free-tier collection screen's logger over the app's event sender. */
public final class FreeTierCollectionLoggerFactory implements Factory<FreeTierCollectionLogger> {
    private final Provider<EventSender> eventSenderProvider;

    private FreeTierCollectionLoggerFactory(Provider<EventSender> eventSenderProvider) {
        this.eventSenderProvider = Preconditions2.checkNotNull(eventSenderProvider);
    }

    public static Factory<FreeTierCollectionLogger> create(Provider<EventSender> eventSenderProvider) {
        return new FreeTierCollectionLoggerFactory(eventSenderProvider);
    }

    @Override
    public FreeTierCollectionLogger get() {
        return new FreeTierCollectionLogger(eventSenderProvider.get());
    }
}
