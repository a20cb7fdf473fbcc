/*
 * Resolves a link's canonical URI through an ArtistDecorateRequest and reports the ArtistEntity's
 * LARGE cover and name to a CoverCallback, with an empty subtitle. Request errors and missing
 * entities or covers go to onError.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.playlist.model.Covers;

import java.util.Map;

public final class PlaylistCoverLoader extends CoverLoader {

    private final Context context;
    private final Resolver resolver;

    public PlaylistCoverLoader(Context context, Resolver resolver) {
        this.context = context;
        this.resolver = resolver;
    }

    @Override
    public final void loadCover(LinkUri linkUri, final CoverCallback callback) {
        final String playlistId = linkUri.getCanonicalUri();

        new ArtistDecorateRequest(context, resolver, new EntityObserver<ArtistEntity>() {
            @Override
            public final void onError(Throwable error) {
                callback.onError();
            }

            @Override
            public final void onEntities(Map<String, ArtistEntity> entityMap) {
                ArtistEntity artistEntity = entityMap.get(playlistId);
                Covers covers = (artistEntity != null) ? artistEntity.getCovers() : null;
                String imageUri = (covers != null) ? covers.getImageUri(Covers.Size.LARGE) : null;

                // A non-empty image URI means artistEntity was non-null, so getName is never
                // reached with a null entity. The empty subtitle makes ShareImageCreator hide its
                // subtitle line.
                if (!TextUtils.isEmpty(imageUri)) {
                    callback.onSuccess(ImageUris.toUri(imageUri), artistEntity.getName(), "");
                } else {
                    callback.onError();
                }
            }
        }).decorate(false, new String[]{playlistId});
    }
}
