/*
 * Holds a context and a folder loader set up to supply the naming presenter with the user's
 * playlist count.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.playlist.loader.FolderRequestPayload;
import com.spotify.mobile.android.playlist.loader.RootlistRequestDecorationPolicy;
import com.spotify.mobile.android.spotlets.running.loader.PlaylistMetadataDecorationPolicy;

public final class NamingPlaylistLoader {
    public static final FolderRequestPayload PAYLOAD;
    final Context context;
    public final FolderDataLoader playlistLoader;

    static {
        PlaylistMetadataDecorationPolicy metadataPolicy = new PlaylistMetadataDecorationPolicy();
        RootlistRequestDecorationPolicy rootlistPolicy = new RootlistRequestDecorationPolicy();
        // Requests the unranged length, which the presenter reads through getUnrangedLength as the
        // playlist count.
        rootlistPolicy.unrangedLength = true;
        PAYLOAD = new FolderRequestPayload(metadataPolicy, null, rootlistPolicy);
    }

    public NamingPlaylistLoader(Context context2, FolderDataLoaderFactory folderDataLoaderFactory) {
        context = context2;
        // The loader for the null folder is flattened to playlists only, with its range set to (0,
        // 1). The count therefore comes from the payload's unranged length rather than from the
        // loaded items.
        playlistLoader = folderDataLoaderFactory.create((String) null);
        playlistLoader.flattenTree = true;
        playlistLoader.setRange(0, 1);
        playlistLoader.playlistsOnly = true;
    }
}
