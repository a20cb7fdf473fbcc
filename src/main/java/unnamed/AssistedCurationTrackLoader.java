/*
 * Loads a list of track URIs as an Observable of AssistedCurationTrack lists. loadTracks hands
 * BatchLoader the URIs together with loaderFunction, which builds a TrackDecorateRequest for each
 * observer from this loader's context and resolver. The resulting URI-to-track map is then mapped
 * through TrackListMapper.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.Resolver;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

import java.util.List;
import rx.Observable;
import rx.functions.Func1;

public final class AssistedCurationTrackLoader {
    final Context context;
    final Resolver resolver;
    private final Func1<EntityObserver<Track2>, EntityRequest> loaderFunction = new Func1<EntityObserver<Track2>, EntityRequest>() {
        @Override
        public final EntityRequest call(EntityObserver<Track2> entityObserver) {
            return new TrackDecorateRequest(AssistedCurationTrackLoader.this.context, AssistedCurationTrackLoader.this.resolver, entityObserver);
        }
    };

    public AssistedCurationTrackLoader(Context context, Resolver resolver) {
        this.context = context;
        this.resolver = resolver;
    }

    public final Observable<List<AssistedCurationTrack>> loadTracks(List<String> uriOrder, String providerMetadata) {
        // The original list stays with TrackListMapper, which walks it to keep the requested
        // order, drops URIs missing from the map and tags each track with providerMetadata.
        String[] uris = uriOrder.toArray(new String[uriOrder.size()]);
        return BatchLoader.load(this.loaderFunction, uris).map(new TrackListMapper(uriOrder, providerMetadata));
    }
}
