/*
 * Loads cover art for an entity link by decorating its canonical URI through an
 * AlbumDecorateRequest and reporting to a CoverCallback. The matching entry in the returned map
 * supplies the large cover image, the title and a subtitle built from the artist name, which go to
 * onSuccess. A request error, a missing entry, an empty image URI or a missing artist goes to
 * onError instead.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.playlist.model.Covers;

import java.util.Map;

/**
 * A cover art loader which is used to load an entity artwork from a Cosmos URI.
 */
public final class CoverArtLoader extends CoverLoader {

    final Context context;
    private final Resolver resolver;

    public CoverArtLoader(Context context, Resolver resolver) {
        this.context = context;
        this.resolver = resolver;
    }

    @Override
    public final void loadCover(LinkUri linkUri, final CoverCallback callback) {
        // The canonical URI is both the only URI sent for decoration and the key looked up in the
        // result map.
        final String uri = linkUri.getCanonicalUri();

        new AlbumDecorateRequest(context, resolver, new EntityObserver<PlaylistEntity>() {
            @Override
            public final void onError(Throwable e) {
                callback.onError();
            }

            @Override
            public final void onEntities(Map<String, PlaylistEntity> albums) {
                String coverUri = null;
                PlaylistEntity album = albums.get(uri);
                Covers covers;
                ArtistEntity artistEntity;
                if (album != null) {
                    covers = album.getCovers();
                    artistEntity = album.getArtist();
                } else {
                    artistEntity = null;
                    covers = null;
                }
                if (covers != null) {
                    coverUri = covers.getImageUri(Covers.Size.LARGE);
                }
                // Each result delivery ends in exactly one callback: onSuccess followed by return,
                // or onError.
                if (!TextUtils.isEmpty(coverUri) && artistEntity != null) {
                    callback.onSuccess(ImageUris.fromString(coverUri), album.getTitle(context),
                            context.getString(R.string.nft_album_card_subtitle, artistEntity.getName()));
                    return;
                }
                callback.onError();
            }
        }).decorate(false, new String[] {uri});
    }
}
