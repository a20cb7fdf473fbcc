/*
 * Reorders each emitted list of seen playlists so that featured ones come first, in featured
 * order, followed by the other seen playlists in their own order. The featured uris are read from
 * the context on every emission, so a changed featured list applies from the next emission.
 */
package unnamed;

import android.content.Context;

import com.spotify.music.spotlets.mo.MoFeatureUtils;
import com.spotify.music.spotlets.mo.precache.model.CachedPlaylist;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static unnamed.Checks.checkNotNull;
import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;

/**
 * Orders the seen playlists by the featured playlist uris, if any are defined.
 */
public final class FeaturedPlaylistMerger implements Func0<Observable<List<CachedPlaylist>>> {

    /**
     * Matches null values, so removeAll on the map's values drops every entry whose uri was
     * featured but never seen.
     */
    private static final Collection<CachedPlaylist> nullSingleton = Collections.singleton(null);

    private final Context context;
    private final Observable<List<CachedPlaylist>> playlists;
    private final Func1<List<CachedPlaylist>, List<CachedPlaylist>> mergeFunction = new Func1<List<CachedPlaylist>, List<CachedPlaylist>>() {
        @Override
        public List<CachedPlaylist> call(List<CachedPlaylist> seen) {
            final List<String> moUris = MoFeatureUtils.getPlaylistUris(context);
            if (moUris == null || moUris.isEmpty()) {
                return seen;
            }
            // LinkedHashMap keeps first-insertion order even when a key is put again, which is
            // what places featured uris ahead. Example: featured [b, x] and seen [a, b] give keys
            // {b, x, a}; b then gets its playlist, x stays null and is removed, so the result is
            // [B, A].
            final Map<String, CachedPlaylist> playlistsByUri = new LinkedHashMap<String, CachedPlaylist>(moUris.size());
            for (String uri : moUris) {
                playlistsByUri.put(uri, null);
            }
            // A seen playlist with a repeated uri overwrites the earlier one, so the last one
            // wins.
            for (CachedPlaylist pl : seen) {
                playlistsByUri.put(pl.uri(), pl);
            }
            playlistsByUri.values().removeAll(nullSingleton);
            return new ArrayList<CachedPlaylist>(playlistsByUri.values());
        }
    };

    /**
     * @param context   used to look up the featured playlist uris
     * @param playlists the base playlists source
     */
    public FeaturedPlaylistMerger(Context context, Observable<List<CachedPlaylist>> playlists) {
        this.context = checkNotNull(context);
        this.playlists = checkNotNull(playlists);
    }

    public Observable<List<CachedPlaylist>> mergedPlaylists() {
        return playlists.map(mergeFunction);
    }

    @Override
    public Observable<List<CachedPlaylist>> call() {
        return mergedPlaylists();
    }
}
