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

    // The player notification's view of the player (see forPlayer); unset for preview states.
    private TrackInfo trackInfo = new TrackInfo();
    private String contextSource;
    private com.spotify.music.spotlets.radio.model.ThumbState thumbState =
            com.spotify.music.spotlets.radio.model.ThumbState.NONE;
    private boolean playerPlaying;
    private boolean nextEnabled;
    private boolean previousEnabled;
    private boolean restricted;
    private boolean thumbs;

    /**
     * The notification state of a player state: the track, its context (the context source the
     * running and radio notifications read), whether next/previous are allowed, whether the track
     * is restricted (no skipping at all), and the radio thumb state.
     */
    static PlaybackState forPlayer(com.spotify.mobile.android.cosmos.player.v2.PlayerState state,
            com.spotify.music.spotlets.radio.model.ThumbState thumbState) {
        PlaybackState out = new PlaybackState(null, false, false, 0f);
        out.trackInfo = TrackInfo.from(state.track());
        out.contextSource = state.contextUri();
        out.thumbState = thumbState == null ? com.spotify.music.spotlets.radio.model.ThumbState.DEFAULT : thumbState.notificationForm();
        out.playerPlaying = state.isPlaying() && !state.isPaused();
        out.nextEnabled = state.restrictions().disallowSkippingNextReasons().isEmpty();
        out.previousEnabled = state.restrictions().disallowSkippingPrevReasons().isEmpty();
        out.restricted = !out.nextEnabled && !out.previousEnabled;
        out.thumbs = state.contextUri() != null && state.contextUri().contains(":station:");
        return out;
    }

    public final boolean isPlaying() {
        return this.playerPlaying;
    }

    public final boolean isNextEnabled() {
        return this.nextEnabled;
    }

    public final boolean isPreviousEnabled() {
        return this.previousEnabled;
    }

    public final boolean isRestricted() {
        return this.restricted;
    }

    /** Skipping to the next track stays possible on a restricted station track. */
    public final boolean isNextEnabledWhenRestricted() {
        return this.thumbs;
    }

    public final TrackInfo getTrackInfo() {
        return this.trackInfo;
    }

    public final String getContextSource() {
        return this.contextSource;
    }

    public final com.spotify.music.spotlets.radio.model.ThumbState getThumbState() {
        return this.thumbState;
    }

    public final boolean hasThumbs() {
        return this.thumbs;
    }

    public final boolean isThumbingDisabled() {
        return this.restricted;
    }

    public final boolean isCollectionEnabled() {
        return this.trackInfo.uri != null && !this.restricted;
    }
}
