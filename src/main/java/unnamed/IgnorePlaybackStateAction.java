package unnamed;

/**
 * Ignores each state; the subscription exists only to keep playback and main player pausing
 * running.
 */
final class IgnorePlaybackStateAction implements rmi<PlaybackState> {
    IgnorePlaybackStateAction() {
    }

    @Override
    public final void call(PlaybackState state) {
    }
}
