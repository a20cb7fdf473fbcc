package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.video.VideoSurfaceView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the surfaces on screen that can show video, and decides which one gets the video of the
 * playing track: of those that accept the track, the one with the highest priority (the latest
 * registered among equals). That surface's callback hears the video start and stop.
 */
public class VideoSurfaceManager {
    private final List<VideoSurfaceView> surfaces = new ArrayList<VideoSurfaceView>();
    private PlayerTrack playing;
    private VideoSurfaceView active;

    public synchronized void register(VideoSurfaceView surface) {
        if (!surfaces.contains(surface)) {
            surfaces.add(surface);
        }
        update();
    }

    public synchronized void unregister(VideoSurfaceView surface) {
        surfaces.remove(surface);
        if (active == surface) {
            stop(active);
            active = null;
        }
        update();
    }

    public void registerSurface(VideoSurfaceView surface) {
        register(surface);
    }

    public void unregisterSurface(VideoSurfaceView surface) {
        unregister(surface);
    }

    /** The track whose video plays now (null: none). */
    public synchronized void setPlayingTrack(PlayerTrack track) {
        playing = track;
        update();
    }

    /** Starts the video on the surface that should show it. */
    public synchronized void startPlayback() {
        update();
        if (active != null && active.callback != null) {
            active.callback.onVideoStarted();
        }
    }

    public synchronized VideoSurfaceView activeSurface() {
        return active;
    }

    private void update() {
        VideoSurfaceView best = null;
        for (VideoSurfaceView surface : surfaces) {
            boolean accepts = playing == null ? surface.getTrack() != null : surface.accepts(playing);
            if (accepts && (best == null || surface.getPriority().compareTo(best.getPriority()) >= 0)) {
                best = surface;
            }
        }
        if (best != active) {
            stop(active);
            active = best;
        }
    }

    private static void stop(VideoSurfaceView surface) {
        if (surface != null && surface.callback != null) {
            surface.callback.onVideoStopped();
        }
    }
}
