/*
 * Decorate request for shows. buildUri targets the core-show decorate endpoint in protobuf format
 * for the request's uris, which come from the DecorateRequest base class. parseResponse turns the
 * protobuf reply into a map from each show item's link to a Show that ModelMapper builds from its
 * metadata, collection state and play state.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.playlist.model.Show;
import com.spotify.mobile.android.spotlets.collection.util.UriBuilder;
import com.spotify.mobile.android.spotlets.show.proto.ProtoDecorateResponse;
import com.spotify.mobile.android.spotlets.show.proto.ProtoDecorateShowItem;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ShowDecorationLoader extends DecorateRequest<Show> {
    private final ProtoParser protoParser = new ProtoParser(new Class[0]);

    public ShowDecorationLoader(Context context, Resolver resolver, EntityObserver<Show> observer) {
        super(context, resolver, observer);
    }

    @Override
    protected final String buildUri() {
        // Same endpoint as the episode loader; this class reads the reply's show list, and the
        // episode loader reads the episode list.
        UriBuilder builder = new UriBuilder("sp://core-show/unstable/decorate");
        builder.format = UriBuilder.Format.PROTOBUF;
        builder.uris = this.uris;
        return builder.build();
    }

    @Override
    protected final Map<String, Show> parseResponse(byte[] rawResponse) throws Exception {
        ProtoDecorateResponse response = this.protoParser.parse(rawResponse, ProtoDecorateResponse.class);
        // A null parse result is returned as null rather than as an empty map.
        if (response == null) return null;
        HashMap decorationMap = new HashMap();
        Iterator i = response.show.iterator();
        while (i.hasNext()) {
            ProtoDecorateShowItem item = (ProtoDecorateShowItem) i.next();
            // If two shows share a link, the later one in the reply replaces the earlier.
            decorationMap.put(item.link,
                    ModelMapper.mapShow(item.show_metadata, item.show_collection_state,
                            item.show_play_state, null));
        }

        return decorationMap;
    }
}
