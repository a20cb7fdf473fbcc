package unnamed;

public abstract class PlaylistResult
{

    abstract PlaylistResponse getPlaylist();

    /**
     * Passed as the flag to onPlaylistItemsLoaded, which reassigns it before any read.
     */
    abstract boolean isLoaded();
}
