package unnamed;

/**
 * Ignores each state; the subscription exists only to keep playback and main player pausing
 * running.
 */
final class NoOpAction implements rmi<PlaybackState> {
    NoOpAction() {
    }

    @Override
    public final void call(Object obj) {
    }
}
