/*
 * Player state is split between the engine and three fields: prepared (the engine finished
 * opening), playWhenReady (play was asked for) and startPosition (the seek to apply once
 * prepared). play() on an idle engine prepares first; the engine's onPrepared callback then seeks,
 * reports READY and starts if play is still wanted. Seeks made before preparation are stored, not
 * sent. onStop pauses but remembers whether playback was wanted, onStart resumes it, and onDestroy
 * releases the engine.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.view.Surface;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.video.model.TrackWithPlayOrigin;
import com.spotify.mobile.android.video.model.VideoPlayerAdvanceReason;
import com.spotify.mobile.android.video.model.VideoPlayerError;
import com.spotify.mobile.android.video.model.VideoPlayerState;
import com.spotify.mobile.android.video.stats.Reason;

import java.util.UUID;

/**
 * Plays one track's video from its flat file (PlaybackConfig2.videoFlatFile) through a
 * VideoPlayerEngine into the surface it is given. The listener hears every state, failures and,
 * when the video ends, that the player may advance. A config with only a manifest id has no
 * stream this player can open: preparing it fails with NOT_AVAILABLE.
 */
public class DefaultVideoPlayer implements VideoPlayer {
    protected final Context context;
    protected final PlaybackClock playbackClock;
    protected final TrackWithPlayOrigin track;
    protected final PlaybackConfig2 playbackConfig;
    private final VideoPlayerEngine engine;
    private VideoPlayerListener listener;
    private TrackInfo trackInfo;
    private UUID sessionId;
    private SubtitleSelection subtitles;
    private long startPosition;
    /** Whether play was asked for before the stream was ready. */
    private boolean playWhenReady;
    private boolean prepared;
    private Reason stopReason;

    public DefaultVideoPlayer(Context context, PlaybackClock playbackClock, TrackWithPlayOrigin track, PlaybackConfig2 playbackConfig) {
        this.context = context;
        this.playbackClock = playbackClock;
        this.track = track;
        this.playbackConfig = playbackConfig;
        this.engine = VideoPlayerFactory.create(context, Looper.getMainLooper(), ServiceLocator.get(EventLogger3.class));
        engine.setListener(new VideoPlayerEngine.Listener() {
            @Override
            public void onPrepared(VideoPlayerEngine e) {
                prepared = true;
                // A start position of zero or less is not sought. For example,
                // setStartPosition(30000) followed by play() seeks to 30 s here.
                if (startPosition > 0) {
                    engine.seekTo(startPosition);
                }
                report(VideoPlayerState.State.READY);
                // pause() or stop() may have cleared playWhenReady while the stream was opening;
                // the player then stays READY.
                if (playWhenReady) {
                    engine.start();
                    report(VideoPlayerState.State.PLAYING);
                }
            }

            @Override
            public void onVideoSizeChanged(int width, int height) {
            }

            @Override
            public void onCompletion() {
                // ENDED is reported before onEnded sets stopReason and before the listener hears
                // it may advance.
                report(VideoPlayerState.State.ENDED);
                onEnded();
                if (listener != null) {
                    listener.canAdvance(VideoPlayerListener.FINISHED_ADVANCE_REASON);
                }
            }

            @Override
            public void onError(int what, int extra) {
                // Engine errors go on as SOURCE errors carrying the engine's two codes; no state
                // is reported and prepared is left as it is.
                if (listener != null) {
                    listener.handleError(new VideoPlayerError(VideoPlayerError.Kind.SOURCE, what, extra));
                }
            }
        });
    }

    public void setListener(VideoPlayerListener listener) {
        this.listener = listener;
    }

    public void setSurface(Surface surface) {
        engine.setSurface(surface);
    }

    public VideoPlayerEngine getEngine() {
        return engine;
    }

    /** How playback ended last (null while it has not). */
    public Reason getStopReason() {
        return stopReason;
    }

    public TrackInfo getTrack() {
        return trackInfo;
    }

    public UUID getSessionId() {
        return sessionId;
    }

    public SubtitleSelection getSubtitleSelection() {
        return subtitles;
    }

    /** Called when the video has played to its end. */
    protected void onEnded() {
        stopReason = Reason.END_OF_STREAM;
    }

    /**
     * Every report carries the engine's current position; with no listener set, reports are
     * dropped.
     */
    private void report(VideoPlayerState.State state) {
        if (listener != null) {
            listener.handleState(new VideoPlayerState(state, engine.getPosition()));
        }
    }

    @Override
    public void setStartPosition(long positionMs) {
        startPosition = positionMs;
    }

    @Override
    public void setTrack(TrackInfo videoMetadata) {
        trackInfo = videoMetadata;
    }

    @Override
    public void setTrackAtPosition(TrackInfo videoMetadata, long positionMs) {
        trackInfo = videoMetadata;
        startPosition = positionMs;
    }

    @Override
    public void stop(Reason reason) {
        stopWithReason(reason, null);
    }

    @Override
    public void stopWithReason(Reason reason, StopDetails stopDetails) {
        // Clearing playWhenReady keeps a prepare still in flight from starting playback when it
        // completes.
        stopReason = reason;
        playWhenReady = false;
        prepared = false;
        engine.stop();
        report(VideoPlayerState.State.IDLE);
        if (stopDetails != null && stopDetails.message != null) {
            Logger.debug("Video stopped (%s): %s", reason, stopDetails.message);
        }
    }

    @Override
    public void logPlaybackEvent(String event, long positionMs, long durationMs, String details, boolean userInitiated) {
        Logger.debug("Video %s at %d/%d ms (%s)%s", event, positionMs, durationMs, details, userInitiated ? " by user" : "");
    }

    @Override
    public void setSessionId(UUID uuid) {
        sessionId = uuid;
    }

    @Override
    public void setSubtitleOption(SubtitleSelection subtitleOption, boolean restart) {
        subtitles = subtitleOption;
        // A restart applies only to an opened stream: the current position becomes the start
        // position, prepare reopens the stream, and onPrepared seeks back and resumes only if it
        // was playing. When not prepared, the selection is only stored.
        if (restart && prepared) {
            long position = engine.getPosition();
            boolean wasPlaying = engine.isPlaying();
            startPosition = position;
            prepare();
            playWhenReady = wasPlaying;
        }
    }

    @Override
    public void setMuted(boolean muted) {
        engine.setMuted(muted);
    }

    @Override
    public void setPlayingAt(boolean playing, long positionMs) {
        // The seek comes first so that, when not prepared, the position is stored before play()
        // may start preparing.
        seekToMs(positionMs);
        if (playing) {
            play();
        } else {
            pause();
        }
    }

    @Override
    public boolean isPlaying() {
        return engine.isPlaying();
    }

    @Override
    public void pause() {
        playWhenReady = false;
        // Only a running engine is paused and reported; pausing while opening just cancels the
        // pending start.
        if (engine.isPlaying()) {
            engine.pause();
            report(VideoPlayerState.State.PAUSED);
        }
    }

    @Override
    public void setPausedAt(boolean paused, long positionMs) {
        setPlayingAt(!paused, positionMs);
    }

    @Override
    public void seekToMs(long positionMs) {
        // Before preparation the position is kept for onPrepared. For example, seekToMs(5000) then
        // play() opens the stream and seeks to 5000 ms once ready.
        if (prepared) {
            engine.seekTo(positionMs);
        } else {
            startPosition = positionMs;
        }
    }

    @Override
    public void seekTo(long positionMs) {
        seekToMs(positionMs);
    }

    @Override
    public void play() {
        playWhenReady = true;
        // An idle engine must be opened first; playback then starts in onPrepared because
        // playWhenReady is now set.
        if (engine.getState() == VideoPlayerEngine.State.IDLE) {
            prepare();
            return;
        }
        // While the engine is opening (neither idle nor prepared), nothing more happens here, and
        // onPrepared starts it.
        if (prepared && !engine.isPlaying()) {
            engine.start();
            report(VideoPlayerState.State.PLAYING);
        }
    }

    @Override
    public void playFrom(long positionMs) {
        seekToMs(positionMs);
        play();
    }

    @Override
    public void release() {
        // With prepared cleared, later seeks only store their position.
        playWhenReady = false;
        prepared = false;
        engine.release();
    }

    @Override
    public void resume() {
        play();
    }

    @Override
    public void prepare() {
        // stopReason is reset so that a new stream starts with no recorded end.
        prepared = false;
        stopReason = null;
        String url = playbackConfig != null && playbackConfig.videoFlatFile != null ? playbackConfig.videoFlatFile.url : null;
        // Without a URL, no BUFFERING state is reported and the engine is not touched.
        if (url == null) {
            if (listener != null) {
                listener.canAdvance(VideoPlayerListener.NOT_AVAILABLE_ADVANCE_REASON);
            }
            return;
        }
        report(VideoPlayerState.State.BUFFERING);
        engine.open(url);
    }

    @Override
    public void onStart() {
        if (playWhenReady) {
            play();
        }
    }

    @Override
    public void onStop() {
        // playWhenReady counts too, so a play requested while the stream was still opening is also
        // resumed in onStart.
        boolean wasPlaying = playWhenReady || engine.isPlaying();
        pause();
        // Coming back resumes what was playing.
        playWhenReady = wasPlaying;
    }

    @Override
    public void onDestroy() {
        release();
    }

    /** Whether a config with only an advance reason means the track cannot play here. */
    static boolean isUnplayable(VideoPlayerAdvanceReason reason) {
        // Only UNPLAYABLE counts; every other reason returns false.
        return reason.reason == VideoPlayerAdvanceReason.Reason.UNPLAYABLE;
    }
}
