/*
 * Builds a new FreeTierProfileLogger on each get() from whatever event sender the provider returns
 * at that moment. The provider passes through Preconditions2.checkNotNull once, at construction,
 * and create is the only way to construct the factory.
 */
package unnamed;

import com.spotify.music.spotlets.freetierprofile.FreeTierProfileLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Provides the free-tier profile screen's logger over the app's event sender. */
public final class FreeTierProfileLoggerFactory implements Factory<FreeTierProfileLogger> {
    private final Provider<EventSender> eventSenderProvider;

    private FreeTierProfileLoggerFactory(Provider<EventSender> eventSenderProvider) {
        this.eventSenderProvider = Preconditions2.checkNotNull(eventSenderProvider);
    }

    public static Factory<FreeTierProfileLogger> create(Provider<EventSender> eventSenderProvider) {
        return new FreeTierProfileLoggerFactory(eventSenderProvider);
    }

    @Override
    public FreeTierProfileLogger get() {
        return new FreeTierProfileLogger(eventSenderProvider.get());
    }
}
