package unnamed;

/**
 * An ad view that follows the ad's playback: its progress (driven by a ProgressTimer, whose ticks
 * it hears), duration, time label and play/pause state. The in-player views (BaseAdView) and the
 * panel video view (VideoAdView) name the same operations differently; each presenter calls the
 * names of its own view, and the defaults join the two sets.
 */
public interface AdLifecycle extends AdsView, ProgressTimer.Listener {

    void setProgress(long position, long end, float speed);

    /** The ad's duration (ms), the progress maximum. */
    default void setDuration(long durationMs) {
        setMaxProgress(durationMs);
    }

    default void setMaxProgress(long durationMs) {
    }

    /** The duration as text ("2:05"). */
    default void setDurationText(String text) {
        setRemainingTime(text);
    }

    default void setRemainingTime(String text) {
    }

    /** Whether the ad plays now (the play/pause button shows the other action). */
    default void setPlaying(boolean playing) {
    }

    @Override
    default void setInteractive(boolean interactive) {
        setPlaying(interactive);
    }

    /** The position (ms) the progress shows now. */
    default void setCurrentTime(int positionMs) {
    }

    @Override
    default void onProgressUpdate(int progress) {
        setCurrentTime(progress);
    }

    @Override
    default void onProgressFinished() {
    }
}
