/*
 * Turns a context link into a stream of track URIs. A track link resolves to itself as a single
 * value, without any request. An album link is fetched from the metadata service, and the response
 * is parsed as an Album protobuf. The album is flattened through its discs into tracks, and each
 * track is mapped back to a track URI. Any other link type throws.
 */
package unnamed;

import android.net.Uri;

import com.spotify.metadata.proto.Album;
import com.spotify.mobile.android.cosmos.RequestBuilder;
import com.spotify.mobile.android.util.LinkType;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;

public final class LinkTrackResolver {
    private final MetadataClient trackLookup;

    public LinkTrackResolver(MetadataClient trackLookup) {
        this.trackLookup = trackLookup;
    }

    public final Observable<String> resolve(String contextUri) {
        LinkUri uri = LinkUri.parse(contextUri);
        if (uri.type == LinkType.TRACK) {
            return ScalarSynchronousObservable.create(uri.getUri());
        }
        if (uri.type == LinkType.ALBUM) {
            MetadataClient lookup = trackLookup;
            return lookup.resolver.resolve(RequestBuilder.get(new Uri.Builder().scheme("sp").authority("metadata").appendEncodedPath("v1/uri")
                    .appendPath(contextUri).build().toString()).build()).flatMap(new ProtoResponseParser(lookup, Album.class)).compose(new AlbumTrackFlattener()).map(new TrackToUri());
        }
        // AssertionError is thrown directly from resolve rather than delivered through the
        // observable's onError.
        throw new AssertionError(new StringBuilder("The uri was of an unhandled type: ").append(contextUri).toString());
    }
}
