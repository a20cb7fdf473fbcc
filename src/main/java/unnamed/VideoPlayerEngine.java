/*
 * Wraps one MediaPlayer at a time: open() replaces it with a new one whose listeners ignore
 * callbacks from any other player by comparing it with the current field. The state field decides
 * which MediaPlayer calls start, pause, seek, position and duration make, so a call in the wrong
 * state does nothing instead of throwing. Errors from the player or from open() go through fail(),
 * which posts onError to the handler; the other listener calls run directly inside the MediaPlayer
 * callbacks. The surface and mute setting are kept in fields and applied to each new player.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.spotify.base.java.logging.Logger;

import java.io.IOException;

/**
 * The decoding engine under the video players: the platform's MediaPlayer, drawing into the
 * surface it is given. Its callbacks arrive on the looper it was made for. States go
 * idle -> preparing -> prepared -> started/paused -> completed; an error moves it to error,
 * from which only release() leads on.
 */
public final class VideoPlayerEngine {

    /** Hears the engine's progress. */
    public interface Listener {
        void onPrepared(VideoPlayerEngine engine);

        void onVideoSizeChanged(int width, int height);

        void onCompletion();

        void onError(int what, int extra);
    }

    public enum State {
        IDLE,
        PREPARING,
        PREPARED,
        STARTED,
        PAUSED,
        COMPLETED,
        ERROR,
        RELEASED
    }

    private final Context context;
    private final Handler handler;
    private final EventLogger3 eventLogger;
    private MediaPlayer mediaPlayer;
    private State state = State.IDLE;
    private Listener listener;
    private Surface surface;
    private boolean muted;

    public VideoPlayerEngine(Context context, Looper looper, EventLogger3 eventLogger) {
        // Keeps the application context when there is one, so the engine does not hold on to the
        // shorter-lived context it was given.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.handler = new Handler(looper);
        this.eventLogger = eventLogger;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public State getState() {
        return state;
    }

    /** The surface the picture goes to (null: none; the sound still plays). */
    public void setSurface(Surface surface) {
        this.surface = surface;
        // The surface is stored even without a player, so open() can give it to the next player.
        if (mediaPlayer != null && state != State.RELEASED) {
            mediaPlayer.setSurface(surface);
        }
    }

    /** Opens the stream at url and prepares it; onPrepared follows (or onError). */
    public void open(String url) {
        // The old player is released first, so its late callbacks fail the checks against
        // mediaPlayer below.
        releasePlayer();
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setSurface(surface);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Drops a late callback from a player that has since been replaced or released.
                if (mp != mediaPlayer) {
                    return;
                }
                state = State.PREPARED;
                if (listener != null) {
                    listener.onPrepared(VideoPlayerEngine.this);
                }
            }
        });
        player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                if (mp == mediaPlayer && listener != null) {
                    listener.onVideoSizeChanged(width, height);
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // A completion after an error is ignored, so the state stays ERROR.
                if (mp != mediaPlayer || state == State.ERROR) {
                    return;
                }
                state = State.COMPLETED;
                if (listener != null) {
                    listener.onCompletion();
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mp != mediaPlayer) {
                    // Returning true tells MediaPlayer the error was handled, so it does not go on
                    // to call onCompletion.
                    return true;
                }
                fail(what, extra);
                return true;
            }
        });
        try {
            player.setDataSource(context, Uri.parse(url));
            applyVolume();
            state = State.PREPARING;
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Logger.warn(e, "Cannot open video %s", url);
            fail(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    private void fail(final int what, final int extra) {
        state = State.ERROR;
        if (listener != null) {
            // Posted, so onError arrives later even when fail() runs from inside open(); the
            // listener is checked again because release() may clear it before the post runs.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onError(what, extra);
                    }
                }
            });
        }
    }

    public void start() {
        // From COMPLETED, MediaPlayer.start() plays the stream again from its beginning.
        if (state == State.PREPARED || state == State.PAUSED || state == State.COMPLETED) {
            mediaPlayer.start();
            state = State.STARTED;
        }
    }

    public void pause() {
        if (state == State.STARTED) {
            mediaPlayer.pause();
            state = State.PAUSED;
        }
    }

    public void seekTo(long positionMs) {
        if (state == State.PREPARED || state == State.STARTED || state == State.PAUSED || state == State.COMPLETED) {
            // Negative positions clamp to 0, for example -500 seeks to 0.
            mediaPlayer.seekTo((int) Math.max(0, positionMs));
        }
    }

    public boolean isPlaying() {
        return state == State.STARTED;
    }

    public long getPosition() {
        // In these states MediaPlayer has no valid position, so 0 is returned without calling it.
        if (mediaPlayer == null || state == State.IDLE || state == State.ERROR || state == State.RELEASED
                || state == State.PREPARING) {
            return 0;
        }
        return mediaPlayer.getCurrentPosition();
    }

    public long getDuration() {
        if (mediaPlayer == null || state == State.IDLE || state == State.ERROR || state == State.RELEASED
                || state == State.PREPARING) {
            return 0;
        }
        return mediaPlayer.getDuration();
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
        applyVolume();
    }

    public boolean isMuted() {
        return muted;
    }

    private void applyVolume() {
        if (mediaPlayer != null && state != State.RELEASED && state != State.ERROR) {
            // Muting sets both channels to 0, unmuting to full volume 1.
            float volume = muted ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    /** Stops and frees the stream; the engine can open another one afterwards. */
    public void stop() {
        releasePlayer();
        // Going back to IDLE lets open() be called again, while release() ends in RELEASED and
        // drops the listener.
        state = State.IDLE;
    }

    public void release() {
        releasePlayer();
        state = State.RELEASED;
        listener = null;
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            MediaPlayer player = mediaPlayer;
            // The field is cleared before release(), so any callback this player sends while
            // releasing sees a different mediaPlayer and is ignored.
            mediaPlayer = null;
            player.release();
        }
    }
}
