/*
 * Resolves a link's canonical URI through a TrackDecorateRequest and reports a cover image, the
 * entry's name and its album artist's name to a CoverCallback. A request error, or a missing
 * album, cover or artist, ends in onError instead.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.playlist.model.Covers;

import java.util.Map;

public final class AlbumCoverLoader extends CoverLoader {

    private final Context context;
    private final Resolver resolver;

    public AlbumCoverLoader(Context context, Resolver resolver) {
        this.context = context;
        this.resolver = resolver;
    }

    @Override
    public final void loadCover(LinkUri linkUri, final CoverCallback callback) {
        final String playlistId = linkUri.getCanonicalUri();

        new TrackDecorateRequest(context, resolver, new EntityObserver<Track2>() {
            @Override
            public final void onError(Throwable error) {
                callback.onError();
            }

            @Override
            public final void onEntities(Map<String, Track2> entityMap) {
                // The map is keyed by the same canonical URI that was requested; a missing key
                // leaves every later value null and leads to onError.
                Track2 track2 = entityMap.get(playlistId);
                PlaylistEntity playlistEntity = (track2 != null) ? track2.getAlbum() : null;
                Covers covers = null;
                ArtistEntity artistEntity = null;
                if (playlistEntity != null) {
                    covers = playlistEntity.getCovers();
                    artistEntity = playlistEntity.getArtist();
                }

                String imageUri = (covers != null) ? covers.getImageUri(Covers.Size.LARGE) : null;

                // Both a non-empty LARGE image URI and an artist are needed. track2 is non-null
                // here, because an image URI can only come from its album.
                if (!TextUtils.isEmpty(imageUri) && artistEntity != null) {
                    callback.onSuccess(ImageUris.toUri(imageUri), track2.getName(), artistEntity.getName());
                } else {
                    callback.onError();
                }
            }
        }).decorate(false, new String[]{playlistId});
    }
}
