package com.spotify.mobile.android.spotlets.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.spotify.mobile.android.spotlets.connect.view.ConnectView;

import java.util.Locale;

import unnamed.CollectionClient;
import unnamed.SeekBarListener;

/**
 * The root view of the full-screen now playing screen (layout player_fullscreen_root): the unit
 * containers and the banner come from the layout; the artwork, the seek bar with its duration
 * label and the connect button are made here and laid at the bottom. While a track plays the
 * progress updater moves the seek bar on from the last position the player reported.
 */
public class PlayerViews extends FrameLayout {
    public final ArtworkView artworkView;
    public final SeekBar seekBar;
    public final SeekBarTracker seekBarTracker = new SeekBarTracker();
    public final DurationLabel durationLabel;
    public final ConnectView connectView;
    public final ProgressUpdater progressUpdater = new ProgressUpdater();
    /** Set while lyrics are enabled; the progress updater tells it the playback position for the lyrics. */
    public CollectionClient lyricsPresenter;
    private boolean exitEnabled;

    public PlayerViews(Context context) {
        this(context, null);
    }

    public PlayerViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.artworkView = new ArtworkView(context);
        this.seekBar = new SeekBar(context);
        this.seekBar.setOnSeekBarChangeListener(this.seekBarTracker);
        this.durationLabel = new DurationLabel(context);
        this.connectView = new ConnectView(context);
        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(LinearLayout.VERTICAL);
        bottom.addView(this.artworkView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        bottom.addView(this.seekBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bottom.addView(this.durationLabel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bottom.addView(this.connectView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(bottom, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM));
    }

    /** Whether the screen shows its exit control (tablets only). */
    public void setExitEnabled(boolean enabled) {
        this.exitEnabled = enabled;
    }

    public boolean isExitEnabled() {
        return this.exitEnabled;
    }

    /**
     * Takes the position the player reported (ms), the track's duration (ms) and the playback
     * speed (0 while paused); the updater moves on from there.
     */
    public void updateProgress(long position, long duration, float speed) {
        this.progressUpdater.update(position, duration, speed);
    }

    /** Hands the seek bar's touches to the listener the screen sets. */
    public static final class SeekBarTracker implements SeekBar.OnSeekBarChangeListener {
        public SeekBarListener listener;
        boolean tracking;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (this.listener != null) {
                this.listener.onProgressChanged(seekBar, progress, fromUser);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            this.tracking = true;
            if (this.listener != null) {
                this.listener.onStartTrackingTouch(seekBar);
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            this.tracking = false;
            if (this.listener != null) {
                this.listener.onStopTrackingTouch(seekBar);
            }
        }
    }

    /**
     * Moves the seek bar (and the lyrics) once a second while playing; leaves the seek bar alone
     * while the user drags it.
     */
    public final class ProgressUpdater implements Runnable {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private long position;
        private long duration;
        private float speed;
        private long reportedAt;

        void update(long position, long duration, float speed) {
            this.position = position;
            this.duration = duration;
            this.speed = speed;
            this.reportedAt = SystemClock.elapsedRealtime();
            this.handler.removeCallbacks(this);
            run();
        }

        /** The position now, from the last report and the time since at the reported speed. */
        public long currentPosition() {
            long elapsed = (long) ((SystemClock.elapsedRealtime() - this.reportedAt) * this.speed);
            long now = this.position + Math.max(0L, elapsed);
            return this.duration > 0 ? Math.min(now, this.duration) : now;
        }

        @Override
        public void run() {
            if (!PlayerViews.this.seekBarTracker.tracking) {
                PlayerViews.this.seekBar.setProgress((int) Math.min(Integer.MAX_VALUE, currentPosition()));
            }
            if (PlayerViews.this.lyricsPresenter != null) {
                PlayerViews.this.lyricsPresenter.onPositionChanged((int) currentPosition());
            }
            if (this.speed > 0f) {
                this.handler.postDelayed(this, 1000L);
            }
        }

        public void stop() {
            this.handler.removeCallbacks(this);
        }
    }

    /** The cover of what plays; the slides (canvas) show over it when visible. */
    public static class ArtworkView extends ImageView {
        private Uri imageUri;
        private boolean slidesVisible;

        public ArtworkView(Context context) {
            super(context);
        }

        public void setImageUri(Uri uri) {
            this.imageUri = uri;
            setContentDescription(uri == null ? null : uri.toString());
        }

        public Uri getImageUri() {
            return this.imageUri;
        }

        public void setSlidesVisible(boolean visible) {
            this.slidesVisible = visible;
        }

        public boolean isSlidesVisible() {
            return this.slidesVisible;
        }
    }

    /** The track's length as m:ss. */
    public static class DurationLabel extends TextView {
        public DurationLabel(Context context) {
            super(context);
        }

        public void setDurationSeconds(int seconds) {
            setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
        }
    }
}
