/*
 * Appends tracks to the end of a playlist through a POST to the core-playlist endpoint and reports
 * the outcome as a Boolean observable. appendTrack wraps a single URI in a list and delegates to
 * appendTracks. The response status is mapped by AppendResultFunc, so only status 200 gives true.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.net.Uri;

import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.cosmos.ParserException;
import com.spotify.mobile.android.cosmos.RequestBuilder;
import com.spotify.mobile.android.spotlets.collection.model.ModifyPlaylistModel;

import java.util.Collections;
import java.util.List;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;

public final class PlaylistTrackAppender {
    private final RxResolver resolver;

    public PlaylistTrackAppender(RxResolver resolver) {
        this.resolver = resolver;
    }

    @SuppressLint("DirectAccessToCoreCosmosEndpoints")
    public final Observable<Boolean> appendTrack(String trackUri, String playlistUri) {
        return appendTracks(Collections.singletonList(trackUri), playlistUri);
    }

    @SuppressLint("DirectAccessToCoreCosmosEndpoints")
    public final Observable<Boolean> appendTracks(List<String> trackUris, String playlistUri) {
        try {
            // Uri.encode escapes the playlist URI so that it forms a single path segment of the
            // target URL.
            String targetPlaylistUrl = String.format("sp://core-playlist/v1/playlist/%s", new Object[]{Uri.encode(playlistUri)});
            Logger.debug("Trying to append to this playlist: %s", new Object[]{targetPlaylistUrl});
            // The body is a ModifyPlaylistModel with operation add at position end, listing the
            // URIs in the given order.
            Request request = RequestBuilder.post(targetPlaylistUrl, ModifyPlaylistModel.create("add", "end", trackUris)).build();
            return resolver.resolve(request).map(new AppendResultFunc());
        } catch (ParserException e) {
            Logger.error(e, e.getMessage(), new Object[0]);
            // When the body cannot be built, the error is logged and a single false is emitted
            // instead of an error.
            return (Observable)ScalarSynchronousObservable.create(false);
        }
    }
}
