/*
 * Maps a router request to a stream of CachedPlaylist values resolved through the shared
 * RxResolver, passing on only those that meet the offline filter.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.provider.Metadata;
import com.spotify.music.spotlets.mo.precache.model.CachedPlaylist;
import rx.Observable;
import rx.functions.Func1;

public final class CachedPlaylistOfflineMapper implements Func1<Request, Observable<CachedPlaylist>> {
	// keeps only playlists whose offline sync state is 2
	private static final Func1<CachedPlaylist, Boolean> offlineFilter = new Func1<CachedPlaylist, Boolean>() {
		@Override
		public final Boolean call(CachedPlaylist cachedPlaylist) {
			return Metadata.OfflineSync.fromAvailability(cachedPlaylist.availability()) == 2;
		}
	};

	@Override
	public final Observable<CachedPlaylist> call(Request request) {
		// A new typed resolver is built on each call, and the filter is checked per emitted
		// playlist, so rejected ones are skipped without ending the stream.
		return new RxTypedResolver(CachedPlaylist.class, ServiceLocator.get(RxResolver.class)).resolve(request).filter(offlineFilter);
	}
}
