package unnamed;

import com.spotify.mobile.android.playlist.loader.FolderMetadataDecorationPolicy;
import com.spotify.mobile.android.playlist.loader.FolderRequestPayload;
import com.spotify.mobile.android.playlist.loader.RootlistRequestDecorationPolicy;
import com.spotify.mobile.android.spotlets.running.loader.PlaylistMetadataDecorationPolicy;

import rx.Observable;

/**
 * The playlists one can add tracks to, with the folders that hold them: one level of the rootlist
 * (the loader's folder), writable playlists only, with the names and counts a picker shows.
 */
public final class FolderList {
    static final FolderRequestPayload PAYLOAD;

    static {
        PlaylistMetadataDecorationPolicy playlist = new PlaylistMetadataDecorationPolicy();
        playlist.link = true;
        playlist.name = true;
        playlist.totalLength = true;
        playlist.picture = true;
        FolderMetadataDecorationPolicy folder = new FolderMetadataDecorationPolicy();
        folder.link = true;
        folder.name = true;
        folder.folders = true;
        folder.playlists = true;
        RootlistRequestDecorationPolicy list = new RootlistRequestDecorationPolicy();
        list.unfilteredLength = true;
        list.unrangedLength = true;
        PAYLOAD = new FolderRequestPayload(playlist, folder, list);
    }

    private final FolderDataLoader loader;

    public FolderList(FolderDataLoader loader) {
        this.loader = loader;
    }

    /** One load of the level: its writable playlists and its folders. */
    public Observable<PlaylistItemsPage> load() {
        loader.writableOnly = true;
        return loader.loadFolder(PAYLOAD, false);
    }

    /** The same level of another folder (null: the root). */
    public static Observable<PlaylistItemsPage> load(FolderDataLoaderFactory factory, String folderUri) {
        return new FolderList(factory.create(folderUri)).load();
    }
}
