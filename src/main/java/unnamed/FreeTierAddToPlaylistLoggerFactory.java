/*
 * Dagger factory that builds a new add-to-playlist logger on every get(), passing it the event
 * logger its provider returns at that moment.
 */
package unnamed;

import com.spotify.music.spotlets.freetieraddtoplaylist.FreeTierAddToPlaylistLogger;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FreeTierAddToPlaylistLoggerFactory implements Factory<FreeTierAddToPlaylistLogger> {
    private static boolean $assertionsDisabled;

    private final Provider<EventLogger3> eventLoggerProvider;

    /**
     * The null check runs only while assertions are enabled for this class; otherwise a null
     * provider is kept and fails on the first get().
     */
    private FreeTierAddToPlaylistLoggerFactory(Provider<EventLogger3> eventLoggerProvider) {
        if (!$assertionsDisabled && eventLoggerProvider == null) {
            throw new AssertionError();
        } else {
            this.eventLoggerProvider = eventLoggerProvider;
        }
    }

    public static Factory<FreeTierAddToPlaylistLogger> create(Provider<EventLogger3> eventLoggerProvider) {
        return new FreeTierAddToPlaylistLoggerFactory(eventLoggerProvider);
    }

    @Override
    public final FreeTierAddToPlaylistLogger get() {
        return new FreeTierAddToPlaylistLogger(this.eventLoggerProvider.get());
    }

    static {
        $assertionsDisabled = !FreeTierAddToPlaylistLoggerFactory.class.desiredAssertionStatus();
    }
}
