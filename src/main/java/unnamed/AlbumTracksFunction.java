/*
 * Turns a parsed album link into an observable list of player tracks and picks the loader by link
 * type. Plain albums go through an album request resolved by the link's id. Collection albums go
 * through an album tracks request, and its items become tracks. The loader's two modules supply
 * the resolver, context and object mapper that each request needs.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.util.LinkType;

import java.util.List;
import rx.Observable;
import rx.Single;
import rx.functions.Func1;

public final class AlbumTracksFunction implements Func1<LinkUri, Observable<List<PlayerTrack>>> {
    /**
     * Raw album URI. It is used in the error message, and for collection albums it is both the
     * request target and the context URI of every built track.
     */
    final String albumUri;
    private PlayerTrackLoader2 loader;

    public AlbumTracksFunction(PlayerTrackLoader2 loader, String albumUri) {
        this.loader = loader;
        this.albumUri = albumUri;
    }

    @Override
    public final Observable<List<PlayerTrack>> call(LinkUri uri) {
        if (uri.linkType == LinkType.ALBUM) {
            AlbumResolverModule resolverModule = this.loader.resolverModule;
            String id = uri.getId();
            // Album link: the request loads by the link's id, and its single result becomes a
            // one-item observable.
            return new AlbumRequest(DaggerPreconditions.checkNotNull(resolverModule.resolverProvider.get(), 1), DaggerPreconditions.checkNotNull(id, 2)).load().toObservable();
        } else if (uri.linkType != LinkType.COLLECTION_ALBUM) {
            // Any link type other than album or collection album fails here. The exception is
            // thrown from call itself rather than emitted as an Observable error.
            throw new IllegalArgumentException("Unsupported album uri:" + this.albumUri);
        } else {
            QueueModule queueModule = this.loader.queueModule;
            final String contextUri = this.albumUri;
            // Only the first response is used; take(1) then completes, so later updates from the
            // request are ignored.
            return new AlbumTracksRequest(DaggerPreconditions.checkNotNull(queueModule.contextProvider.get(), 1), DaggerPreconditions.checkNotNull(queueModule.resolverProvider.get(), 2), DaggerPreconditions.checkNotNull(contextUri, 3), DaggerPreconditions.checkNotNull(queueModule.objectMapperProvider.get(), 4)).load().take(1).map(new Func1<AlbumTracksResponse, List<PlayerTrack>>() {
                @Override
                public final List<PlayerTrack> call(AlbumTracksResponse albumTracksResponse) {
                    Track2[] tracks = albumTracksResponse.getItems();
                    List<PlayerTrack> playerTracks = Lists.newArrayListWithCapacity(tracks.length);
                    // Tracks without artists are left out of the queue.
                    for (Track2 track : tracks) {
                        List<ArtistEntity> artists = track.getArtists();
                        if (artists != null && !artists.isEmpty()) {
                            // Each kept track gets the album URI as its context and its first
                            // listed artist, so a track with artists A and B is credited to A.
                            playerTracks.add(PlayerTrack.create(track.getUri(), contextUri, artists.get(0).getUri()));
                        }
                    }
                    return playerTracks;
                }
            });
        }
    }
}
