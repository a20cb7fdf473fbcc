package unnamed;

/**
 * Hears a playback session start and end.
 */
public interface SessionListener {
    void onSessionStarted(PlaybackSession session);

    void onSessionEnded(PlaybackSession session);
}
