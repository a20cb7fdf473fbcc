/*
 * Fetches playlist metadata from core-playlist through a Cosmos resolver and reports each playlist
 * to an observer through a handler on the given looper. decorate sends one GET per URI, and each
 * request is answered on its own; resolve is the one-URI case. cancel sets a flag that all pending
 * answers check, so those answers are then dropped.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.playlist.proto.ProtoPlaylistMetadataResponse;

import java.util.Collections;

/**
 * Resolves playlists (their metadata from core-playlist) for an observer, answering on the given
 * looper: one map of URI to playlist per playlist asked for. A playlist the core does not know is
 * an error.
 */
public final class ContextResolveTask implements EntityRequest {
    private final Handler handler;
    private final Resolver resolver;
    private final EntityObserver<Playlist2> observer;
    private final ProtoParser parser = new ProtoParser();
    /**
     * Every pending callback of this task reads this flag before it reports; cancel sets it and
     * each decorate clears it.
     */
    private boolean cancelled;

    public ContextResolveTask(Looper looper, Resolver resolver, EntityObserver<Playlist2> observer) {
        this.handler = new Handler(looper);
        this.resolver = resolver;
        this.observer = observer;
    }

    /** Resolves one playlist. */
    public void resolve(String playlistUri) {
        decorate(false, new String[] {playlistUri});
    }

    @Override
    public void decorate(boolean subscribe, String[] uris) {
        // Clearing the flag here lets a cancelled task be used again for a new batch.
        cancelled = false;
        for (final String uri : uris) {
            // The URI is percent-encoded, so its colons become %3A and the whole URI stays inside
            // one path segment.
            Request request = new Request(Request.GET, "sp://core-playlist/v1/playlist/" + Uri.encode(uri) + "/metadata?responseFormat=protobuf");
            resolver.resolve(request, new Resolver.CallbackReceiver(handler) {
                @Override
                protected void onResolved(Response response) {
                    if (cancelled) {
                        return;
                    }
                    // Any status other than 200, such as 404, becomes an error that names the URI
                    // and the status.
                    if (response.getStatus() != 200) {
                        observer.onError(new IllegalStateException("No playlist " + uri + ": " + response.getStatus()));
                        return;
                    }
                    try {
                        ProtoPlaylistMetadataResponse metadata = parser.parse(response.getBody(), ProtoPlaylistMetadataResponse.class);
                        Playlist2 playlist = PlaylistMapper.fromHeader(metadata.playlist);
                        // Each playlist arrives in its own one-entry map, keyed by the URI that
                        // was asked for.
                        observer.onEntities(Collections.singletonMap(uri, playlist));
                    } catch (java.io.IOException e) {
                        observer.onError(e);
                    }
                }

                @Override
                protected void onError(Throwable error) {
                    if (!cancelled) {
                        observer.onError(error);
                    }
                }
            });
        }
    }

    @Override
    public void cancel() {
        cancelled = true;
    }
}
