package unnamed;

/** Told when the page's play button starts the playlist. */
public interface PlaybackControllerCallback {
    void onPlaylistChanged();
}
