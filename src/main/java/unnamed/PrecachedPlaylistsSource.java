/*
 * Requests the offline resources with a GET request, keeps only the playlists whose parsed
 * availability is 2, and shares the result. The list stream is replayed, so every subscriber to
 * playlists sees every list emitted so far.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.provider.Metadata;
import com.spotify.music.spotlets.mo.precache.model.CachedPlaylist;
import com.spotify.music.spotlets.mo.precache.model.CachedPlaylists;

import java.util.List;

import rx.internal.operators.OperatorReplay;
import rx.Observable;
import dagger.internal.Factory;
import rx.functions.Func0;
import rx.functions.Func1;

public class PrecachedPlaylistsSource implements Func0<Observable<List<CachedPlaylist>>> {

    /**
     * Each create() builds a new instance with its own request and its own replay cache.
     */
    public static final ServiceFactory<PrecachedPlaylistsSource> FACTORY = new ServiceFactory<PrecachedPlaylistsSource>() {
        @Override
        public PrecachedPlaylistsSource create() {
            return new PrecachedPlaylistsSource();
        }
    };

    public final Observable<List<CachedPlaylist>> playlists;

    PrecachedPlaylistsSource() {
        RxResolver resolver = ServiceLocator.get(RxResolver.class);
        // autoConnect subscribes upstream on the first subscriber and never disconnects, so later
        // subscribers share the same resolved data.
        playlists = OperatorReplay.create(new RxTypedResolver<CachedPlaylists>(CachedPlaylists.class, resolver).resolve(
                new Request("GET", "sp://nft/v1/offline/resources")).map(precachedFilter)).autoConnect();
    }

    /**
     * Being static, this is initialised when the class loads, before any constructor uses it, even
     * though it is declared after the constructor.
     */
    private static final Func1<? super CachedPlaylists, List<CachedPlaylist>> precachedFilter = new Func1<CachedPlaylists, List<CachedPlaylist>>() {
        @Override
        public List<CachedPlaylist> call(CachedPlaylists cachedPlaylists) {
            ImmutableList.Builder<CachedPlaylist> result = ImmutableList.builder();
            for (CachedPlaylist pl : cachedPlaylists.playlists()) {
                if (Metadata.OfflineSync.parse(pl.availability()) == 2) {
                    result.add(pl);
                }
            }
            final List<CachedPlaylist> playlistsList = result.build();
            // Example: with 5 playlists of which 3 parse to 2, it logs "Of 5 seen playlist(s) 3
            // are pre-cached".
            Logger.log("Of %d seen playlist(s) %d are pre-cached", cachedPlaylists.playlists().size(),
                    playlistsList.size());
            return playlistsList;
        }
    };

    @Override
    public Observable<List<CachedPlaylist>> call() {
        return playlists;
    }

}
