package unnamed;

/** Told when a media browser item has been resolved for playback. */
public interface PlayCallback {
    void onPlay(String uri);

    void onError(String uri);
}
