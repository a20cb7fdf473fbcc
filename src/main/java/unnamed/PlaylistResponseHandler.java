/*
 * Turns a resolver response into a list of playlists for a PlaylistCallback. onResponse parses the
 * body through parse with one shared static mapper. A parse failure goes to onError instead of
 * onPlaylists, so each response reaches exactly one of the two callbacks. Errors from the resolver
 * itself pass straight to the callback.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.service.media.browser.loaders.browse.model.Playlist;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the playlists of a hub page (its body's items with a target uri: title, subtitle, main
 * image, owner and track count) and gives them to the callback; an unreadable page is an error.
 */
final class PlaylistResponseHandler implements BrowseLoader.ResponseHandler {
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private final PlaylistCallback callback;

    private PlaylistResponseHandler(PlaylistCallback callback) {
        this.callback = callback;
    }

    /** The byte argument is not used. */
    PlaylistResponseHandler(PlaylistCallback callback, byte unused) {
        this(callback);
    }

    @Override
    public void onResponse(Response response) {
        List<Playlist> playlists;
        try {
            playlists = parse(response.getBody());
        } catch (IOException e) {
            callback.onError(e);
            return;
        }
        callback.onPlaylists(playlists);
    }

    @Override
    public void onError(Throwable error) {
        callback.onError(error);
    }

    static List<Playlist> parse(byte[] body) throws IOException {
        JsonNode page = MAPPER.readTree(body);
        // Both a null tree and a page whose body is not an array become an IOException; an empty
        // array passes and gives an empty list.
        if (page == null || !page.path("body").isArray()) {
            throw new IOException("Not a hub page");
        }
        List<Playlist> playlists = new ArrayList<>();
        for (JsonNode item : page.path("body")) {
            // The empty-string default makes a missing uri and an empty one take the same skip
            // below.
            String uri = item.path("target").path("uri").asText("");
            if (uri.isEmpty()) {
                continue;
            }
            JsonNode text = item.path("text");
            JsonNode metadata = item.path("metadata");
            // path never returns null, so absent fields fall to the defaults: null for the texts
            // and image, 0 for track_count. An item with target uri "x" and nothing else gives a
            // playlist with null title and count 0.
            playlists.add(new Playlist(text.path("title").asText(null), text.path("subtitle").asText(null),
                    item.path("images").path("main").path("uri").asText(null), uri,
                    metadata.path("owner").asText(null), metadata.path("track_count").asInt(0)));
        }
        return playlists;
    }
}
