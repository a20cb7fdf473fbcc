/*
 * Runs a GET of the core's decorate endpoint for one episode URI on a background thread and turns
 * the JSON reply into an episode. It then hands the result to the callback on the main thread.
 * doInBackground returns either the parsed episode, which may be null, or the Throwable it hit.
 * onPostExecute tells the two apart by type, so a failure reaches the callback instead of throwing
 * on the background thread. The task is queued on AsyncTask's serial executor, so it runs one at a
 * time with any other work on that executor.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.spotlets.show.proto.ProtoEpisodeMetadata;
import com.spotify.mobile.android.spotlets.show.proto.ProtoEpisodePlayState;
import com.spotify.mobile.android.spotlets.show.proto.ProtoEpisodeShowMetadata;

/**
 * Fetches one episode's data from the core (the collection's decorate endpoint) in the background
 * and tells the callback on the main thread: the episode, or null when the core does not know it.
 */
public final class EpisodeFetchTask extends AsyncTask<Void, Void, Object> {
    private final Context context;
    private final String episodeUri;
    private final Resolver resolver;
    private final EpisodeCallback callback;

    public EpisodeFetchTask(Context context, String episodeUri, Resolver resolver, EpisodeCallback callback) {
        this.context = context;
        this.episodeUri = episodeUri;
        this.resolver = resolver;
        this.callback = callback;
    }

    /** Executes on the serial executor (one fetch after another). */
    public EpisodeFetchTask execute() {
        executeOnExecutor(SERIAL_EXECUTOR);
        return this;
    }

    /**
     * Reads only the first element of the reply's items array. An empty array, or a first item
     * with no name, returns null, which the callback receives as an unknown episode. A missing
     * length reads as 0.
     */
    static ShowEntity parse(byte[] body) throws java.io.IOException {
        JsonNode items = new ObjectMapper().readTree(body).path("items");
        // Through path(), a reply with no items field gives a missing node of size 0, so it is
        // handled like an empty array.
        if (items.size() == 0 || !items.get(0).has("name")) {
            return null;
        }
        JsonNode item = items.get(0);
        ProtoEpisodeMetadata metadata = new ProtoEpisodeMetadata.Builder()
                .link(item.path("link").asText())
                .name(item.path("name").asText())
                .length(item.path("length").asInt())
                .available(true)
                .show(item.has("showUri") ? new ProtoEpisodeShowMetadata.Builder().link(item.path("showUri").asText()).build() : null)
                .build();
        // The episode is marked available and playable regardless of what the reply contains.
        return ModelMapper.createEpisode(metadata, null, new ProtoEpisodePlayState.Builder().is_playable(true).build(), null, null);
    }

    @Override
    protected Object doInBackground(Void... params) {
        try {
            // Uri.encode escapes the colons and other reserved characters of the episode URI so it
            // travels as a single query value.
            String uri = "sp://core-collection/unstable/@/decorate?uris=" + Uri.encode(episodeUri);
            Response response = resolver.resolve(new Request(Request.GET, uri));
            // A status other than 200 is returned rather than thrown, so onPostExecute routes it
            // to onError.
            if (response.getStatus() != 200) {
                return new IllegalStateException("Episode lookup failed: " + response.getStatus());
            }
            return parse(response.getBody());
        } catch (Exception e) {
            // Catching every exception puts I/O and JSON parse failures on the same error path as
            // a bad status.
            return e;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        if (result instanceof Throwable) {
            callback.onError((Throwable) result);
        } else {
            // The show argument is always null. A null result, meaning an unknown episode, still
            // goes to onEpisodeLoaded, not onError.
            callback.onEpisodeLoaded(null, (ShowEntity) result);
        }
    }
}
