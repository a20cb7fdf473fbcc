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

    /** Whether playlistName is only a suggestion (null: it counts as one). */
    public final Boolean suggestedName;
    /** The track (or other entity) a new mix starts from, or null. */
    public final String seedUri;

    public CurationModule(Context context, String playlistUri, String playlistName, ViewUri viewUri, CellTracker cellTracker) {
        this(context, playlistUri, playlistName, null, null, viewUri, cellTracker);
    }

    public CurationModule(Context context, String playlistUri, String playlistName, Boolean suggestedName, String seedUri, ViewUri viewUri, CellTracker cellTracker) {
        this.context = context;
        this.playlistUri = playlistUri;
        this.playlistName = playlistName;
        this.suggestedName = suggestedName;
        this.seedUri = seedUri;
        this.viewUri = viewUri;
        this.cellTracker = cellTracker;
    }
}
