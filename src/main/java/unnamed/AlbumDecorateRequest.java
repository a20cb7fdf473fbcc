/*
 * Fetches collection state for a set of album URIs through the decorate endpoint and turns the
 * protobuf reply into entities keyed by link. buildUri turns the uris field inherited from
 * DecorateRequest into the request address, and parseResponse maps each album item of the reply to
 * an entity.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.spotlets.collection.proto.ProtoDecorateAlbumItem;
import com.spotify.mobile.android.spotlets.collection.proto.ProtoDecorateResponse;
import com.spotify.mobile.android.spotlets.collection.util.UriBuilder;

import java.util.HashMap;
import java.util.Map;

public final class AlbumDecorateRequest extends DecorateRequest<PlaylistEntity> {
	/**
	 * Built with an empty class array; here it only decodes ProtoDecorateResponse messages.
	 */
	private final ProtoParser protoParser = new ProtoParser(new Class[0]);
	
	public AlbumDecorateRequest(Context context,
			Resolver resolver,
			EntityObserver<PlaylistEntity> observer) {
		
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
	protected final Map<String, PlaylistEntity> parseResponse(byte[] response) throws Exception {
		ProtoDecorateResponse protoDecorateResponse = protoParser.parse(response, ProtoDecorateResponse.class);
		// When the parser yields no message, null is passed on rather than an empty map.
		if (protoDecorateResponse == null) return null;
		
		Map<String, PlaylistEntity> entityByUri = new HashMap<String, PlaylistEntity>();
		// Each album item becomes one entry keyed by its link, so a repeated link keeps only the
		// later item; the last two factory arguments are always null.
		for(ProtoDecorateAlbumItem track : protoDecorateResponse.album) {
			entityByUri.put(track.link, CollectionItemFactory.createAlbum(track.album_metadata, 
					track.offline_state, track.collection_state, null, null));
		}
		return entityByUri;
	}

}
