package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.video.VideoSurfaceView;
import com.spotify.mobile.android.video.model.TrackWithPlayOrigin;
import com.spotify.mobile.android.video.stats.Reason;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the surfaces on screen that can show video, and decides which one gets the video of the
 * playing track: of those that accept the track, the one with the highest priority (the latest
 * registered among equals). That surface's callback hears the video start and stop; startPlayback
 * has the app's video player play the track's video into it until another surface takes over.
 */
public class VideoSurfaceManager {
    private final List<VideoSurfaceView> surfaces = new ArrayList<VideoSurfaceView>();
    private PlayerTrack playing;
    private VideoSurfaceView active;
    private VideoPlayer player;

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
        PlayerTrack previousTrack = playing;
        VideoSurfaceView previous = active;
        playing = track;
        update();
        if (!samePlayback(track, previousTrack) && active == previous) {
            stop(active);
        }
    }

    /**
     * Whether both are the same entry of the play queue (same uri and uid). Their metadata is not
     * compared: it changes while the track plays (its collection state), which is no new video.
     */
    private static boolean samePlayback(PlayerTrack a, PlayerTrack b) {
        if (a == null || b == null) {
            return a == b;
        }
        return a.uri().equals(b.uri()) && Equality.equal(a.uid(), b.uid());
    }

    /** Starts the video on the surface that should show it. */
    public synchronized void startPlayback() {
        update();
        if (active != null && player == null && playing != null) {
            player = play(active, playing, null, null);
        }
        if (active != null && active.callback != null) {
            active.callback.onVideoStarted();
        }
    }

    public synchronized VideoSurfaceView activeSurface() {
        return active;
    }

    /** The app's video player that startPlayback started (null: none). */
    public synchronized VideoPlayer player() {
        return player;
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

    private void stop(VideoSurfaceView surface) {
        if (player != null) {
            player.stop(Reason.TRACK_CHANGED);
            player.release();
            player = null;
        }
        if (surface != null && surface.callback != null) {
            surface.callback.onVideoStopped();
        }
    }

    /**
     * The app's video player for the track's video, playing into the surface from where the state
     * says playback is (no state: from the start), reporting to listener (may be null); null when
     * the track has no video.
     */
    public static VideoPlayer play(final VideoSurfaceView surface, PlayerTrack track, final PlayerState state,
            VideoPlayerListener listener) {
        PlaybackConfig2 config = PlaybackConfig2.forTrack(track);
        if (config == null) {
            return null;
        }
        PlaybackClock clock = new PlaybackClock() {
            @Override
            public long getCurrentPosition() {
                return state != null ? state.currentPlaybackPosition() : 0;
            }

            @Override
            public long getDuration() {
                return state != null ? state.duration() : 0;
            }

            @Override
            public boolean isLive() {
                return false;
            }
        };
        TrackWithPlayOrigin origin = new TrackWithPlayOrigin(track, state != null ? state.playbackId() : null,
                state != null ? state.playOrigin() : null);
        VideoPlayer videoPlayer = VideoPlaybackFactory.create(surface.getContext(), clock, Clock.INSTANCE, origin, config);
        if (videoPlayer instanceof DefaultVideoPlayer) {
            final DefaultVideoPlayer defaultPlayer = (DefaultVideoPlayer) videoPlayer;
            defaultPlayer.setListener(listener);
            SurfaceTexture texture = surface.textureView.getSurfaceTexture();
            if (texture != null) {
                defaultPlayer.setSurface(new Surface(texture));
            } else {
                // Gives the surface to the video player once the texture exists, then keeps scaling it.
                surface.textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                    @Override
                    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                        defaultPlayer.setSurface(new Surface(texture));
                        surface.surfaceTextureListener.onSurfaceTextureAvailable(texture, width, height);
                    }

                    @Override
                    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                        surface.surfaceTextureListener.onSurfaceTextureSizeChanged(texture, width, height);
                    }

                    @Override
                    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                        defaultPlayer.setSurface(null);
                        return surface.surfaceTextureListener.onSurfaceTextureDestroyed(texture);
                    }

                    @Override
                    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
                    }
                });
            }
        }
        videoPlayer.playFrom(clock.getCurrentPosition());
        return videoPlayer;
    }
}
