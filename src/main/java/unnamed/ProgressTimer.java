package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ProgressBar;

import com.google.common.base.Optional;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

/**
 * Moves a progress bar along in real time: given a position, a duration and a speed it ticks the
 * bar forward until the end (speed 0 holds it still). The bar's max is the duration in ms. An
 * optional listener hears every tick (progress in ms) and the end.
 */
public final class ProgressTimer<V extends ProgressBar> {
    private static final long TICK_MS = 50L;

    /** Hears the ticks of a progress timer. */
    public interface Listener {
        void onProgressUpdate(int progress);

        void onProgressFinished();
    }

    private final V mProgressBar;
    private final Optional<? extends Listener> mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mStartPosition;
    private long mDuration;
    private float mSpeed;
    private long mStartedAt;
    private boolean mRunning;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            tick();
        }
    };

    public ProgressTimer(V progressBar, Optional<? extends Listener> listener) {
        this.mProgressBar = progressBar;
        this.mListener = listener == null ? Optional.<Listener>absent() : listener;
    }

    /** Starts (or restarts) at the position, moving at the speed (1 is real time, 0 stands still). */
    public void update(long position, long duration, float speed) {
        mHandler.removeCallbacks(mTick);
        mStartPosition = Math.max(0L, position);
        mDuration = Math.max(0L, duration);
        mSpeed = speed;
        mStartedAt = SystemClock.uptimeMillis();
        mProgressBar.setMax((int) Math.min(Integer.MAX_VALUE, mDuration));
        mRunning = true;
        tick();
    }

    public void updateProgress(long position, long duration, float speed) {
        update(position, duration, speed);
    }

    /** Follows the player: its position and duration, moving only while it plays. */
    public void update(PlayerState playerState) {
        float speed = playerState.isPlaying() && !playerState.isPaused() ? playerState.playbackSpeed() : 0f;
        update(playerState.currentPlaybackPosition(), playerState.duration(), speed);
    }

    /** Stops ticking and leaves the bar where it is. */
    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mTick);
    }

    /** The position the bar shows now, in ms. */
    public long currentPosition() {
        long elapsed = SystemClock.uptimeMillis() - mStartedAt;
        long position = mStartPosition + (long) (elapsed * mSpeed);
        return Math.min(Math.max(0L, position), mDuration);
    }

    private void tick() {
        if (!mRunning) {
            return;
        }
        long position = currentPosition();
        mProgressBar.setProgress((int) position);
        if (mListener.isPresent()) {
            mListener.get().onProgressUpdate((int) position);
        }
        if (position >= mDuration && mSpeed > 0f) {
            mRunning = false;
            if (mListener.isPresent()) {
                mListener.get().onProgressFinished();
            }
            return;
        }
        if (mSpeed != 0f) {
            mHandler.postDelayed(mTick, TICK_MS);
        }
    }
}
