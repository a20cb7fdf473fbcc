package unnamed;

/** Hears what the video on a VideoSurfaceView does. */
public interface VideoSurfaceCallback {
    void onVideoStarted();

    void onVideoStopped();

    void onVideoSizeChanged();

    void onVideoReleased();
}
