/*
 * Resolves a link's canonical URI with a ContextResolveTask given the main looper, and turns the
 * returned Playlist2 into a cover URI, its name and an owner subtitle for a CoverCallback. Request
 * errors and any missing playlist, cover or owner go to onError.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.playlist.model.Covers;

import java.util.Map;

public final class ContextCoverLoader extends CoverLoader {

    final Context context;
    private final Resolver resolver;

    public ContextCoverLoader(Context context, Resolver resolver) {
        this.context = context;
        this.resolver = resolver;
    }

    @Override
    public final void loadCover(LinkUri linkUri, final CoverCallback callback) {
        final String playlistId = linkUri.getCanonicalUri();

        ContextResolveTask contextResolveTask = new ContextResolveTask(context.getMainLooper(), resolver, new EntityObserver<Playlist2>() {
            @Override
            public final void onError(Throwable error) {
                callback.onError();
            }

            @Override
            public final void onEntities(Map<String, Playlist2> entityMap) {
                Playlist2 playlist2 = entityMap.get(playlistId);
                Covers covers = null;
                StringTriple stringTriple = null;

                if (playlist2 != null) {
                    covers = playlist2.getCovers();
                    stringTriple = playlist2.getOwner();
                }

                String imageUri = (covers != null) ? covers.getImageUri(Covers.Size.LARGE) : null;

                if (!TextUtils.isEmpty(imageUri) && stringTriple != null) {
                    // The owner name comes from the triple's third value and falls back to the
                    // second when the third is empty; the fallback is used as it is, even if it is
                    // empty too.
                    String owner = stringTriple.getThird();
                    if (TextUtils.isEmpty(owner)) {
                        owner = stringTriple.getSecond();
                    }

                    // The owner is formatted into the context_picks_album_details string resource
                    // to make the subtitle.
                    callback.onSuccess(ImageUris.toUri(imageUri), playlist2.getName(), context.getString(R.string.context_picks_album_details, owner));
                } else {
                    callback.onError();
                }
            }
        });

        contextResolveTask.resolve(playlistId);
    }
}
