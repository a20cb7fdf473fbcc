package unnamed;

/**
 * The play button of a playlist page: enabled while playback is allowed and the playlist is
 * playable and has tracks; a click starts the playlist through the callback.
 */
public final class DefaultPlaybackController implements ConnectionListener {
    private final PlaybackControllerView view;
    private final PlaybackControllerCallback callback;
    private PlaylistInfoSource info;
    private boolean enabled = true;

    public DefaultPlaybackController(PlaybackControllerView view, PlaybackControllerCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    public void setPlaylistInfo(PlaylistInfoSource info) {
        this.info = info;
        view.updateShufflePlayButton();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        view.updateShufflePlayButton();
    }

    /** Whether the play button can start the playlist now. */
    public boolean canPlay() {
        return enabled && info != null && info.isPlayable() && info.getTotalLength() > 0;
    }

    /** The play button was clicked: starts the playlist when it can. */
    public boolean onPlayClicked() {
        if (!canPlay()) {
            return false;
        }
        callback.onPlaylistChanged();
        return true;
    }
}
