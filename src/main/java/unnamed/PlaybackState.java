package unnamed;

/**
 * Flag pairs as the code uses them: (true, false) while preparing, (false, true) while playing
 * with progress, (false, false) when idle or finished.
 */
final class PlaybackState {
    public final PreviewSource source;
    public final boolean playing;
    public final boolean paused;
    public final float progress;

    PlaybackState(PreviewSource source, boolean playing, boolean paused, float progress) {
        this.source = source;
        this.playing = playing;
        this.paused = paused;
        this.progress = progress;
    }

    public static PlaybackState of(PreviewSource source) {
        // The finished state has no flags set and progress 1.0.
        return new PlaybackState(source, false, false, 1.0f);
    }

    public static PlaybackState withProgress(PreviewSource source, float progress) {
        return new PlaybackState(source, false, true, progress);
    }
}
