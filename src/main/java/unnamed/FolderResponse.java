package unnamed;

/** A playlist folder as a rootlist lists it: its name and what it holds. */
public interface FolderResponse {
    String getName();

    /** The playlists in the folder. */
    int getPlaylistCount();

    /** The folders directly in the folder. */
    int getFolderCount();
}
