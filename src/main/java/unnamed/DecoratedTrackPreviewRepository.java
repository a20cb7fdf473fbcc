/*
 * Looks up one track by calling the core's collection decorate endpoint with the URI as the "uris"
 * query parameter, and turns the first JSON item into a Track2 via MixLoader.track. A failed
 * status, an empty items array or unreadable JSON becomes an error in the observable. An item
 * without a textual name is filtered out, so the observable completes with no track.
 */
package unnamed;

import android.net.Uri;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.MixLoader;

import java.io.IOException;

import rx.Observable;
import rx.functions.Func1;

/** Resolves a track URI to the track's metadata through the collection's decorate endpoint. */
public final class DecoratedTrackPreviewRepository implements PreviewRepository<Track2> {

    static final String DECORATE_URI = "sp://core-collection/unstable/@/decorate";

    private final RxResolver resolver;
    private final ObjectMapper mapper = new ObjectMapper();

    public DecoratedTrackPreviewRepository(RxResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public Observable<Track2> resolve(String uri) {
        // Uri.Builder percent-encodes the value, so a URI such as "a:b" is sent as uris=a%3Ab.
        String request = Uri.parse(DECORATE_URI).buildUpon().appendQueryParameter("uris", uri).build().toString();
        // A URI the core knows nothing of (no name) resolves to nothing: the page then tells the
        // track is not in the list.
        return resolver.resolve(new Request(Request.GET, request)).first().map(new Func1<Response, Track2>() {
            @Override
            public Track2 call(Response response) {
                if (!response.isSuccess()) {
                    throw new IllegalStateException("track lookup failed: " + response.getStatus());
                }
                try {
                    JsonNode items = mapper.readTree(response.getBody()).path("items");
                    // An empty items array is an error, unlike an item without a name, which the
                    // filter below drops.
                    if (items.size() == 0) {
                        throw new IllegalStateException("unknown track");
                    }
                    return items.get(0).path("name").isTextual() ? MixLoader.track(items.get(0)) : null;
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }).filter(new Func1<Track2, Boolean>() {
            @Override
            public Boolean call(Track2 track) {
                return track != null;
            }
        });
    }
}
