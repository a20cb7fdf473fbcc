/*
 * Removes a playlist from the rootlist by POSTing a "remove" operation whose items hold that
 * single URI, sent through the RxResolver. It reports only success or failure, as a Completable.
 */
package unnamed;

import android.net.Uri;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.ParserException;
import com.spotify.mobile.android.cosmos.RequestBuilder;
import com.spotify.mobile.android.playlist.model.RemovePlaylistModel;

import java.util.Collections;
import rx.Completable;
import rx.functions.Func1;

public final class PlaylistRemover {
    private final RxResolver resolver;

    public PlaylistRemover(RxResolver resolver) {
        this.resolver = resolver;
    }

    public final Completable removeFromPlaylist(String playlist) {
        String endpoint = new Uri.Builder().scheme("sp").authority("core-playlist").encodedPath("v1/rootlist").build()
                .toString();

        RemovePlaylistModel payload = RemovePlaylistModel.builder()
                .operation("remove")
                .items(Collections.singletonList(playlist))
                .build();

        Request request;
        try {
            // This post passes no custom mapper to RequestBuilder, unlike playlist creation.
            request = RequestBuilder.post(endpoint, payload).build();
        } catch (ParserException e) {
            // A serialization failure becomes Completable.error rather than an exception thrown to
            // the caller.
            return Completable.error(e);
        }

        // toSingle expects exactly one response, and receiving none or more than one ends in an
        // error. A status of 200 completes; any other status fails with its code, for example
        // "Unsuccessful remove from playlist: 500".
        return resolver.resolve(request).toSingle().flatMapCompletable(new Func1<Response, Completable>() {
            @Override
            public final Completable call(Response response) {
                if (response.getStatus() != 200) {
                    return Completable.error(new RuntimeException("Unsuccessful remove from playlist: " + response.getStatus()));
                } else {
                    return Completable.complete();
                }
            }
        });
    }
}
