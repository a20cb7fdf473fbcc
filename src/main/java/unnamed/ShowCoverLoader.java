/*
 * Resolves a link's canonical URI through an EpisodeDecorationLoader and reports the ShowEntity's
 * LARGE cover, its title and its description to a CoverCallback. Request errors and a missing
 * cover also go to onError.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.playlist.model.Covers;
import com.spotify.mobile.android.playlist.model.Show;

import java.util.Map;

public final class ShowCoverLoader extends CoverLoader {

    final Context context;
    private final Resolver resolver;

    public ShowCoverLoader(Context context, Resolver resolver) {
        this.context = context;
        this.resolver = resolver;
    }

    @Override
    public final void loadCover(LinkUri linkUri, final CoverCallback callback) {
        final String playlistId = linkUri.getCanonicalUri();

        final EpisodeDecorationLoader episodeDecorationLoader = new EpisodeDecorationLoader(context, resolver, new EntityObserver<ShowEntity>() {
            @Override
            public final void onError(Throwable error) {
                callback.onError();
            }

            @Override
            public final void onEntities(Map<String, ShowEntity> entityMap) {
                // The entity is looked up under the same canonical URI that is passed to decorate.
                ShowEntity showEntity = entityMap.get(playlistId);
                if (showEntity == null) {
                    callback.onError();
                    return;
                }
                // A missing entry for the requested id goes to onError; the show and
                // its covers are checked for null.
                Show show = showEntity.getShow();
                Covers covers = (show != null) ? show.getCovers() : null;
                String imageUri = (covers != null) ? covers.getImageUri(Covers.Size.LARGE) : null;

                if (!TextUtils.isEmpty(imageUri)) {
                    // getTitle needs the Context. An empty description, passed on through
                    // ShareImageCoverCallback, makes ShareImageCreator hide the subtitle line.
                    callback.onSuccess(ImageUris.toUri(imageUri), showEntity.getTitle(context), showEntity.getDescription());
                } else {
                    callback.onError();
                }
            }
        });

        episodeDecorationLoader.decorate(false, new String[]{playlistId});
    }
}
