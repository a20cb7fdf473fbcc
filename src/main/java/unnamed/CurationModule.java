package unnamed;

import android.content.Context;

import com.spotify.music.libs.viewuri.ViewUri;

/**
 * The module of one curation session: the context, the playlist (URI and name) being curated, the
 * page's view URI, and the tracker its lifecycle-bound parts register with.
 */
public final class CurationModule {

    public final Context context;
    public final String playlistUri;
    public final String playlistName;
    public final ViewUri viewUri;
    public final CellTracker cellTracker;

    public CurationModule(Context context, String playlistUri, String playlistName, ViewUri viewUri, CellTracker cellTracker) {
        this.context = context;
        this.playlistUri = playlistUri;
        this.playlistName = playlistName;
        this.viewUri = viewUri;
        this.cellTracker = cellTracker;
    }
}
