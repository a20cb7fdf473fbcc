/*
 * Keeps the latest set of cached playlist uris and a connection flag in public fields. Connection
 * types are mapped to a Boolean by CellularConnectionFilter and deduplicated, and the playlist
 * list is deduplicated. combineLatest pairs the newest value of each stream, and the
 * ObservableLoader passes each pair to PrecachedPlaylistsConsumer, which writes both fields.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.util.connectivity.ConnectionType;
import com.spotify.music.spotlets.mo.precache.model.CachedPlaylist;

import java.util.List;
import java.util.Set;
import rx.Observable;

/**
 * Keeps track of which playlists are cached and of the connection state.
 */
public final class PrecachedPlaylistTracker {

    public final Context context;
    /**
     * These stay null and false until both streams have emitted at least once, since combineLatest
     * waits for a value from each.
     */
    public Set<String> cachedPlaylistUris;
    public boolean online;

    public PrecachedPlaylistTracker(Context context, Observable<ConnectionType> connectionTypeObservable,
            Observable<List<CachedPlaylist>> playlistsObservable, CellTracker cellTracker) {
        this.context = Preconditions2.checkNotNull(context);
        
        new ObservableLoader<>(
        	Observable.combineLatest(connectionTypeObservable.map(new CellularConnectionFilter()).distinctUntilChanged(), playlistsObservable.distinctUntilChanged(), 
        		new Combiner<Boolean, List<CachedPlaylist>, Pair2<Boolean, List<CachedPlaylist>>>() {

					@Override
					public final Pair2<Boolean, List<CachedPlaylist>> call(Boolean connection, List<CachedPlaylist> playlists) {
						return new Pair2(connection, playlists);
					}
        	}), 
        	cellTracker
		).observe(new PrecachedPlaylistsConsumer(this));
    }
}
