/*
 * A cold observable: each subscription sends one request for every track in the collection. A
 * non-OK status, a parse failure or a resolver error ends it with onError. Otherwise it parses the
 * page, keeps the tracks whose album URI ends in the id taken from the collection-album link, then
 * emits one AlbumTracksResponse and completes.
 */
package unnamed;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * Loads the tracks of one album that are saved in the user's collection: the collection's tracks
 * whose album is the one the collection-album link names (by its id, the link's last part).
 */
public final class AlbumTracksRequest {
    static final String TRACKS_URI = "sp://core-collection/unstable/@/list/tracks/all";

    private final Context context;
    private final Resolver resolver;
    private final String collectionAlbumUri;
    private final ObjectMapper mapper;

    public AlbumTracksRequest(Context context, Resolver resolver, String collectionAlbumUri, ObjectMapper mapper) {
        this.context = context;
        this.resolver = resolver;
        this.collectionAlbumUri = collectionAlbumUri;
        this.mapper = mapper;
    }

    /** The album's id: the last part of the collection-album link. */
    static String albumId(String collectionAlbumUri) {
        // With no ':', lastIndexOf gives -1, so the whole string is returned; "a:b:c" gives "c".
        return collectionAlbumUri.substring(collectionAlbumUri.lastIndexOf(':') + 1);
    }

    public Observable<AlbumTracksResponse> load() {
        return Observable.create(new Observable.OnSubscribe<AlbumTracksResponse>() {
            @Override
            public void call(final Subscriber<? super AlbumTracksResponse> subscriber) {
                resolver.resolve(new Request(Request.GET, TRACKS_URI), new Resolver.CallbackReceiver(null) {
                    @Override
                    protected void onResolved(Response response) {
                        try {
                            // This throw is caught below and reported through onError like a parse
                            // failure.
                            if (response.getStatus() != Response.OK) {
                                throw new IllegalStateException("Collection answered " + response.getStatus());
                            }
                            AlbumTracksResponse.Page page = mapper.readValue(response.getBody(), AlbumTracksResponse.Page.class);
                            // Exactly one item is emitted, then the stream completes.
                            subscriber.onNext(filter(page.items, albumId(collectionAlbumUri)));
                            subscriber.onCompleted();
                        } catch (Exception e) {
                            subscriber.onError(e);
                        }
                    }

                    @Override
                    protected void onError(Throwable error) {
                        subscriber.onError(error);
                    }
                });
            }
        });
    }

    /** The tracks whose album URI ends in the album's id. */
    static AlbumTracksResponse filter(List<CollectionTrackJson> tracks, String albumId) {
        List<Track2> out = new ArrayList<Track2>();
        // A page without items gives an empty response rather than an error.
        if (tracks != null) {
            for (CollectionTrackJson track : tracks) {
                PlaylistEntity album = track.getAlbum();
                String albumUri = album == null ? null : album.getUri();
                // The ':' is matched too, so id "abc" does not match an album ending in ":xabc";
                // tracks with no album or album URI are dropped.
                if (albumUri != null && albumUri.endsWith(":" + albumId)) {
                    out.add(track);
                }
            }
        }
        // The result may be an empty array but is never null.
        return new AlbumTracksResponse(out.toArray(new Track2[out.size()]));
    }
}
