package unnamed;

import android.view.SurfaceView;
import android.view.View;

import com.spotify.mobile.android.service.flow.login.StartFragment;

/**
 * Plays the start page's background video on its surface. The app ships no background video
 * here, so the player shows the start page's no-video notice instead and keeps the surface hidden.
 */
public final class BackgroundVideoPlayer {

    private final SurfaceView surface;
    private final StartFragment fragment;
    private boolean playing;
    private int starts;

    public BackgroundVideoPlayer(SurfaceView surface, StartFragment fragment) {
        this.surface = surface;
        this.fragment = fragment;
    }

    /** Starts (or restarts) the video from its beginning. */
    public void start() {
        starts++;
        playing = false;
        if (surface != null) {
            surface.setVisibility(View.INVISIBLE);
        }
        fragment.onVideoUnavailable();
    }

    public void stop() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** How often the video was started. */
    public int getStarts() {
        return starts;
    }
}
