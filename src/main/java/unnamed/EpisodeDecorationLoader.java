/*
 * Decorate request for episodes. buildUri targets the core-show decorate endpoint in protobuf
 * format for the request's uris, which come from the DecorateRequest base class. parseResponse
 * turns the protobuf reply into a map from each episode item's link to an episode entity that
 * ModelMapper builds from its metadata and its offline, play and collection states.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.spotlets.collection.util.UriBuilder;
import com.spotify.mobile.android.spotlets.show.proto.ProtoDecorateEpisodeItem;
import com.spotify.mobile.android.spotlets.show.proto.ProtoDecorateResponse;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class EpisodeDecorationLoader extends DecorateRequest<ShowEntity> {
    private final ProtoParser protoParser = new ProtoParser(new Class[0]);

    public EpisodeDecorationLoader(Context context, Resolver resolver, EntityObserver<ShowEntity> entityObserver) {
        super(context, resolver, entityObserver);
    }

    @Override
    protected final String buildUri() {
        // Same endpoint as the show loader; this class reads the reply's episode list, and the
        // show loader reads the show list.
        UriBuilder builder = new UriBuilder("sp://core-show/unstable/decorate");
        builder.format = UriBuilder.Format.PROTOBUF;
        builder.uris = this.uris;
        return builder.build();
    }

    @Override
    protected final Map<String, ShowEntity> parseResponse(byte[] rawResponse) throws Exception {
        ProtoDecorateResponse response = this.protoParser.parse(rawResponse, ProtoDecorateResponse.class);
        // A null parse result is returned as null rather than as an empty map.
        if (response == null) return null;
        HashMap decorationMap = new HashMap();
        Iterator i = response.episode.iterator();
        while (i.hasNext()) {
            ProtoDecorateEpisodeItem item = (ProtoDecorateEpisodeItem) i.next();
            // If two episodes share a link, the later one in the reply replaces the earlier. No
            // link is added without an episode.
            decorationMap.put(item.link,
                    ModelMapper.mapEpisode(item.episode_metadata, item.episode_offline_state,
                    item.episode_play_state, item.episode_collection_state, null));
        }

        return decorationMap;
    }
}
