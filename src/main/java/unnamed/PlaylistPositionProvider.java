/*
 * Gives the playback controller the length and playability of the presenter's current playlist.
 * Each call reads owner.playlist again, so setPlaylist must have run first.
 */
package unnamed;

final class PlaylistPositionProvider implements PlaylistInfoSource {

    PlaylistPositionProvider(FragmentPresenter playlistPositionProvider) {
        owner = playlistPositionProvider;
    }

    @Override
    public final int getLength() {
        return owner.playlist.getTotalLength();
    }

    @Override
    public final int getTotalLength() {
        return owner.playlist.getTotalLength();
    }

    @Override
    public final boolean isPlayable() {
        // Playable exactly when the playlist is not marked unavailable.
        return !owner.playlist.isUnavailable();
    }

    private FragmentPresenter owner;
}
