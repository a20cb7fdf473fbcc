package unnamed;

import com.spotify.mobile.android.playlist.model.Covers;
import com.spotify.mobile.android.playlist.model.FormatListType;

import java.util.Map;

/**
 * A playlist or folder as the rootlist and playlist pages show it: link and names, owner (link,
 * username, display name), covers, flags, offline state and length, and its format.
 */
public interface Playlist2 extends Displayable {

    String getLink();

    String getName();

    String getDescription();

    Covers getCovers();

    /** The owner as (link, username, display name), or null. */
    StringTriple getOwner();

    boolean isLoaded();

    boolean isFolder();

    String getHeader();

    boolean isCollaborative();

    boolean isFollowed();

    boolean isHeader();

    boolean isPublished();

    boolean isBrowsableOffline();

    boolean isOwnedBySelf();

    boolean isDescriptionFromAnnotate();

    boolean isPictureFromAnnotate();

    FormatListType getFormatListType();

    Map<String, String> getFormatAttributes();

    PlaylistItemsPage getFolder();

    int getOfflineState();

    int getSyncProgress();

    int getTotalLength();

    String getRowId();

    int getAddTime();

    default String getUri() {
        return getLink();
    }

    default String getOwnerName() {
        StringTriple owner = getOwner();
        return owner == null ? null : owner.getThird();
    }

    default boolean isOwnedByCurrentUser() {
        return isOwnedBySelf();
    }

    default boolean isFollowing() {
        return isFollowed();
    }

    default int getTrackCount() {
        return getTotalLength();
    }

    default String getLongDescription() {
        return getDescription();
    }

    default Covers getPicture() {
        return getCovers();
    }

    default boolean getDescriptionFromAnnotate() {
        return isDescriptionFromAnnotate();
    }

    default boolean getPictureFromAnnotate() {
        return isPictureFromAnnotate();
    }

    default Map<String, String> getFormatListAttributes() {
        return getFormatAttributes();
    }

    /** Whether its items can be browsed without a connection. */
    default boolean isAvailableOffline() {
        return isBrowsableOffline();
    }

    /** Whether it is marked for download (offline state 0 is a playlist not marked). */
    default boolean isOfflineEnabled() {
        return getOfflineState() != 0;
    }

    /** A playlist (not a folder) whose metadata the core could not load. */
    default boolean isUnavailable() {
        return !isFolder() && !isLoaded();
    }
    /** The playlist's id: the last part of its URI. */
    default String getId() {
        String uri = getUri();
        return uri == null ? null : uri.substring(uri.lastIndexOf(':') + 1);
    }

    default boolean isPlayable() {
        return !isUnavailable();
    }

    /** A folder's listing (see getFolder). */
    default PlaylistItemsPage getFolderItems() {
        return getFolder();
    }

    /** A folder's direct sub-folders, playlists and playlists at any depth (0 for playlists). */
    default int getFolderCount() {
        return getFolder() == null ? 0 : getFolder().getUnfilteredLength2();
    }

    default int getPlaylistCount() {
        return getFolder() == null ? 0 : getFolder().getUnrangedLength2();
    }

    default int getRecursivePlaylistCount() {
        return getFolder() == null ? 0 : getFolder().getLimit();
    }
}
