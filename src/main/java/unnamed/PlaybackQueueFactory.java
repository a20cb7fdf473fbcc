/*
 * Hands each caller of get() its own new, empty PlaybackQueue; every create() call also builds a
 * separate factory.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/** A new, empty playback queue for each activity. */
public final class PlaybackQueueFactory implements Factory<PlaybackQueue> {
    private PlaybackQueueFactory() {
    }

    public static Factory<PlaybackQueue> create(Provider<?> flagsProvider) {
        return new PlaybackQueueFactory();
    }

    @Override
    public PlaybackQueue get() {
        return new PlaybackQueue();
    }
}
