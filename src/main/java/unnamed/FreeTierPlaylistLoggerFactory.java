/*
 * Provides FreeTierPlaylistLogger objects for injection: each get() takes an EventLogger3 from the
 * stored provider and wraps it in a new logger.
 */
package unnamed;

import com.spotify.music.spotlets.freetierplaylist.FreeTierPlaylistLogger;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FreeTierPlaylistLoggerFactory implements Factory<FreeTierPlaylistLogger> {
    private static final boolean $assertionsDisabled = !FreeTierPlaylistLoggerFactory.class.desiredAssertionStatus();
    private final Provider<EventLogger3> eventSenderProvider;

    /**
     * The null check runs only with assertions enabled; otherwise a null provider is kept and
     * get() throws NullPointerException when it calls that provider.
     */
    private FreeTierPlaylistLoggerFactory(Provider<EventLogger3> eventSenderProvider) {
        if ($assertionsDisabled || eventSenderProvider != null) {
            this.eventSenderProvider = eventSenderProvider;
            return;
        }
        throw new AssertionError();
    }

    public static Factory<FreeTierPlaylistLogger> create(Provider<EventLogger3> eventSenderProvider) {
        return new FreeTierPlaylistLoggerFactory(eventSenderProvider);
    }

    public final FreeTierPlaylistLogger get() {
        return new FreeTierPlaylistLogger(this.eventSenderProvider.get());
    }
}
