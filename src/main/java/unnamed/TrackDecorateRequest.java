/*
 * Fetches collection state for a set of track URIs through the decorate endpoint and turns the
 * protobuf reply into Track2 entities keyed by link. buildUri turns the uris field inherited from
 * DecorateRequest into the request address, and parseResponse maps each track item of the reply to
 * an entity.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.spotlets.collection.proto.ProtoDecorateResponse;
import com.spotify.mobile.android.spotlets.collection.proto.ProtoDecorateTrackItem;
import com.spotify.mobile.android.spotlets.collection.util.UriBuilder;

import java.util.HashMap;
import java.util.Map;

public final class TrackDecorateRequest extends DecorateRequest<Track2> {
	/**
	 * Built with an empty class array; here it only decodes ProtoDecorateResponse messages.
	 */
	private final ProtoParser protoParser = new ProtoParser(new Class[0]);
	
	public TrackDecorateRequest(Context context,
			Resolver resolver,
			EntityObserver<Track2> observer) {
		
		super(context, resolver, observer);
	}
	
	@Override
	protected final String buildUri() {
		UriBuilder builder = new UriBuilder("sp://core-collection/unstable/@/decorate");
		// A protobuf reply is requested because parseResponse decodes the bytes with protoParser.
		builder.format = UriBuilder.Format.PROTOBUF;
		builder.uris = uris;
		return builder.build();
	}
	
	@Override
	protected final Map<String, Track2> parseResponse(byte[] response) throws Exception {
		ProtoDecorateResponse protoDecorateResponse = protoParser.parse(response, ProtoDecorateResponse.class);
		// When the parser yields no message, null is passed on rather than an empty map.
		if (protoDecorateResponse == null) return null;
		
		Map<String, Track2> entityByUri = new HashMap<String, Track2>();
		// Unlike albums and artists, tracks also carry play_state. A repeated link keeps only the
		// later item.
		for(ProtoDecorateTrackItem track: protoDecorateResponse.track) {
			entityByUri.put(track.link, CollectionItemFactory.createTrack(track.track_metadata,
					track.offline_state, track.play_state, track.collection_state, null, null));
		}
		return entityByUri;
	}

}
