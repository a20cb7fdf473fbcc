package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Single;
import rx.functions.Func1;

/**
 * Loads an album by its id from the album service and gives its tracks, disc by disc, as player
 * tracks that play in the album's context (with the first artist of each track).
 */
public final class AlbumRequest {
    static final String ALBUM_URI = "hm://album/v1/album-app/album/%s/android";

    private final RxTypedResolver<JsonNode> resolver;
    private final String id;

    public AlbumRequest(RxTypedResolver<JsonNode> resolver, String id) {
        this.resolver = resolver;
        this.id = id;
    }

    public Single<List<PlayerTrack>> load() {
        Observable<JsonNode> album = resolver.resolve(new Request(Request.GET, String.format(ALBUM_URI, id)));
        return album.take(1).map(new Func1<JsonNode, List<PlayerTrack>>() {
            @Override
            public List<PlayerTrack> call(JsonNode node) {
                return tracksOf(node);
            }
        }).toSingle();
    }

    /** The tracks of an album answer, in disc and track order. */
    static List<PlayerTrack> tracksOf(JsonNode album) {
        String albumUri = album.path("uri").asText(null);
        List<PlayerTrack> tracks = new ArrayList<PlayerTrack>();
        for (JsonNode disc : album.path("discs")) {
            for (JsonNode track : disc.path("tracks")) {
                JsonNode artists = track.path("artists");
                String artistUri = artists.size() > 0 ? artists.get(0).path("uri").asText(null) : null;
                tracks.add(PlayerTrack.create(track.path("uri").asText(), albumUri, artistUri));
            }
        }
        return tracks;
    }
}
