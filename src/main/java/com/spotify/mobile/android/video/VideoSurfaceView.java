package com.spotify.mobile.android.video;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

import unnamed.PlayerTrackPredicate;
import unnamed.VideoSurfaceCallback;

/**
 * A surface the video of a track is drawn on (a TextureView inside). It says which track it is for
 * (setTrack, or trackPredicate for the tracks it accepts), how much it wants the video (priority),
 * and how the picture is scaled into it. The callback hears the video start, stop and resize.
 */
public class VideoSurfaceView extends FrameLayout {

    public enum ScaleType {
        FIT_CENTER,
        CENTER_CROP
    }

    public ScaleType scaleType = ScaleType.FIT_CENTER;
    public TextureView textureView;
    public VideoSurfaceCallback callback;
    public PlayerTrackPredicate trackPredicate;
    public final TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            applyScaleType(scaleType);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            applyScaleType(scaleType);
            if (callback != null) {
                callback.onVideoSizeChanged();
            }
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            if (callback != null) {
                callback.onVideoReleased();
            }
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };
    private PlayerTrack track;
    private VideoSurfacePriority priority = VideoSurfacePriority.NORMAL;
    private int videoWidth;
    private int videoHeight;

    public VideoSurfaceView(Context context) {
        this(context, null);
    }

    public VideoSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        // Until the video's frames arrive, the surface lets what lies behind it show.
        textureView.setOpaque(false);
        textureView.setSurfaceTextureListener(surfaceTextureListener);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The track whose video this surface shows (a placeholder until the video starts). */
    public void setTrack(PlayerTrack track) {
        this.track = track;
    }

    public PlayerTrack getTrack() {
        return track;
    }

    /** Whether this surface wants the video of the track. */
    public boolean accepts(PlayerTrack playing) {
        if (playing == null) {
            return false;
        }
        if (trackPredicate != null) {
            return trackPredicate.matches(playing);
        }
        return track != null && track.uri().equals(playing.uri());
    }

    public void setPriority(VideoSurfacePriority priority) {
        this.priority = priority;
    }

    public VideoSurfacePriority getPriority() {
        return priority;
    }

    /** The size of the video being shown, for scaling it. */
    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        applyScaleType(scaleType);
    }

    /** Scales the picture into the view: whole picture visible, or the view filled and cropped. */
    public void applyScaleType(ScaleType type) {
        int width = getWidth();
        int height = getHeight();
        if (textureView == null || videoWidth <= 0 || videoHeight <= 0 || width <= 0 || height <= 0) {
            return;
        }
        float scaleX = (float) width / videoWidth;
        float scaleY = (float) height / videoHeight;
        float scale = type == ScaleType.CENTER_CROP ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
        Matrix matrix = new Matrix();
        matrix.setScale(scale * videoWidth / width, scale * videoHeight / height, width / 2f, height / 2f);
        textureView.setTransform(matrix);
    }
}
