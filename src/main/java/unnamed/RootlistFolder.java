package unnamed;

/**
 * An entry of the user's rootlist (a playlist or a folder) under the names the rootlist pickers
 * read it by.
 */
public interface RootlistFolder extends Playlist2, FolderResponse {

    /** The entry itself when it is a folder, null for a playlist. */
    default FolderResponse getFolderResponse() {
        return isFolder() ? this : null;
    }

    @Override
    default int getPlaylistCount() {
        return Playlist2.super.getPlaylistCount();
    }

    @Override
    default int getFolderCount() {
        return Playlist2.super.getFolderCount();
    }

    default String getTitle() {
        return getName();
    }

    default String getImageUri() {
        return getCovers() == null ? null : getCovers().getUri();
    }

    /** The owner's names; the third is the one shown. */
    default StringTriple getSubtitles() {
        return getOwner();
    }

    /** Whether the owner is left out of the entry's subtitle: the user's own playlists. */
    default boolean isHidden() {
        return isOwnedBySelf();
    }

    default int getTrackCount() {
        return getTotalLength();
    }

    default int getOfflineFlag() {
        return getOfflineState();
    }

    default int getDownloadFlag() {
        return getSyncProgress();
    }
}
